/*
 * Open picker item for a ship point, shown by its name.
 */
package com.dorvolia.land.main.response

open class ShipPointResponse : ShipResponse() {
    var code: String = ""
    var name: String = ""

    override fun getText(): String {
        return name
    }
}
