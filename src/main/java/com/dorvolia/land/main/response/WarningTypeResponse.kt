/*
 * Picker item for a warning model, shown by its warningModelName and keeping the inherited
 * equality by id.
 */
package com.dorvolia.land.main.response

class WarningTypeResponse : ShipResponse() {

    var warningModelName: String = ""
    var status: String = ""
    var modelLevel: String = ""
    var warningModelCode:String = ""
    override fun getText(): String {
        return warningModelName
    }

}
