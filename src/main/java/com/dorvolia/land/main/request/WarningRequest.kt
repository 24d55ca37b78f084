/*
 * Serializable warning query, by default page 1 of ten items, with optional time, type, status and
 * ship filters.
 */
package com.dorvolia.land.main.request

import java.io.Serializable
import java.util.ArrayList

class WarningRequest : Serializable {
    var pageNumber: Int = 1
    var pageSize: Int = 10
    var startTime: String? = ""
    var endTime: String? = ""
    var shipId: String? = ""
    var tabStatus: String? = ""
    var type: String? = ""
    var videoPointsType: String = ""
    var shipIdList: List<String> = ArrayList()
}
