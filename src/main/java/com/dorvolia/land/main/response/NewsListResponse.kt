/*
 * Serializable wrapper for one page of news records, empty by default.
 */
package com.dorvolia.land.main.response

import java.io.Serializable
import java.util.ArrayList

class NewsListResponse : Serializable {
    var records: List<NewsResponse> = ArrayList()
}
