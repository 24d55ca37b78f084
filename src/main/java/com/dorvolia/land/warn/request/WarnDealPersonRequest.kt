package com.dorvolia.land.warn.request

import java.io.Serializable

/**
 * description：处理人员请求
 */
class WarnDealPersonRequest : Serializable {

    /**
     * 人员类别编码，默认 currentCrew:当前船员
     */
    var code: String = "currentCrew"

    /**
     * 船舶ID
     */
    var shipId: String = ""

}
