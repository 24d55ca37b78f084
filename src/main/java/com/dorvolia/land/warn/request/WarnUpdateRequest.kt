package com.dorvolia.land.warn.request

import java.io.Serializable

/**
 * description：预警状态更新请求
 */
class WarnUpdateRequest : Serializable {

    /**
     * 预警id
     */
    var id: String = ""

    /**
     * 状态
     */
    var status: String = ""

}
