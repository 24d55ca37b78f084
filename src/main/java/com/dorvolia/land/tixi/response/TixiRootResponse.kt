/*
 * Gives name as its display text through the ShipResponse getText override.
 */
package com.dorvolia.land.tixi.response

import com.dorvolia.land.main.response.ShipResponse

class TixiRootResponse : ShipResponse() {
    var updator: String = ""
    var name: String = ""

    override fun getText(): String {
        return name
    }
}
