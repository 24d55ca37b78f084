package com.dorvolia.land.warn.request

import java.io.Serializable

/**
 * description：预警处置请求
 */
class WarnHandleRequest : Serializable {

    /**
     * 预警id
     */
    var warningId: String = ""

    /**
     * 预警见证文件地址
     */
    var fileAddress: String = ""

    /**
     * 处理方式
     */
    var handleType: String = ""

    /**
     * 处置人员id
     */
    var crewIds: String = ""

    /**
     * 处置人员
     */
    var crewNames: String = ""

    /**
     * 处置备注
     */
    var remarks: String = ""

    /**
     * 是否确认
     */
    var status: String = ""
}
