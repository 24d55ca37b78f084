/*
 * Serializable news-list query: page 1 of ten items by default, with optional time, status and
 * ship filters.
 */
package com.dorvolia.land.main.request

import java.io.Serializable

class NewsListRequest : Serializable {
    var pageNumber: Int = 1
    var pageSize: Int = 10
    var beginTime: String? = ""
    var endTime: String? = ""
    var pushReceive: String? = ""
    var status: String? = ""
    var statusText: String? = ""
    var time: String? = ""
    var shipId: String? = ""
}
