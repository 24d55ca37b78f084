/*
 * Serializable page of warning records with a total count, empty by default.
 */
package com.dorvolia.land.main.response

import java.io.Serializable
import java.util.ArrayList

class WarnListResponse : Serializable {
    var total: Int = 0
    var records: List<WarnResponse> = ArrayList()
}
