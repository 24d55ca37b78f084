/*
 * Serializable entry for one handling record of a warning, holding its type, result, remarks,
 * tenant, crew and processor as strings.
 */
package com.dorvolia.land.warn.response

import java.io.Serializable

/**
 * description：预警处置记录
 */
class WarnRecordDetail : Serializable {
    /**
     * editFlag is the only Boolean here and starts false.
     */
    var editFlag: Boolean = false
    var id: String = ""
    var warningId: String = ""
    var fileAddress: String = ""

    /**
     * 处理方式名称
     */
    var typeName: String = ""

    /**
     * 处置时间
     */
    var createTime: String = ""

    /**
     * 处置结果
     */
    var status: String = ""

    /**
     * 处理方式
     */
    var handleType: String = ""

    /**
     * 处置备注
     */
    var remarks: String = ""
    var tenantId: String = ""
    var tenantName: String = ""
    /**
     * crewIds and crewNames are each one String, not a list, matching the same-named fields of
     * WarnHandleRequest.
     */
    var crewIds: String = ""
    var crewNames: String = ""

    /**
     * 处置人员
     */
    var processor: String = ""
}
