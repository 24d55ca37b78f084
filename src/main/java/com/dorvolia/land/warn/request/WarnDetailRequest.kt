package com.dorvolia.land.warn.request

import java.io.Serializable

/**
 * description：预警详情请求
 */
class WarnDetailRequest : Serializable {

    /**
     * 预警ID
     */
    var id: String = ""

}
