/*
 * Serializable warning record whose string fields default to empty instead of null.
 */
package com.dorvolia.land.main.response

import java.io.Serializable

class WarnResponse : Serializable {
    /**
     * Nested attachment entries reuse this type, and the list stays null until set.
     */
    var warningAttachmentVoList: List<WarnResponse>? = null
    var id: String = ""
    var warningNo: String = ""
    var type: String = ""
    var level: String = ""
    var pushWay: String = ""
    var shipId: String = ""
    var status: String = ""
    var warningTimeoutFlag: String = ""
    var handleTimeoutFlag: String = ""
    var fileAddress: String = ""
    var fileThumbAddress: String = ""
    var shipName: String = ""
    var createTime: String = ""
    var name: String = ""
}
