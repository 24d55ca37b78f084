/*
 * Pairs a status code with its name and gives the name as text.
 */
package com.dorvolia.land.tixi.response

import com.dorvolia.land.main.response.ShipResponse

class TixiProcessStatusResponse : ShipResponse() {
    // 状态码
    var status: String = ""

    // 状态名称
    var name: String = ""

    override fun getText(): String {
        return name
    }
}
