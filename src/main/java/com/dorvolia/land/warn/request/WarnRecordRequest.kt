package com.dorvolia.land.warn.request

import java.io.Serializable

/**
 * description：处置记录请求
 */
class WarnRecordRequest : Serializable {

    /**
     * 预警ID
     */
    var id: String = ""

}
