/*
 * Serializable base for picker items, shown by cnName unless a subclass overrides getText, with
 * equality by id alone.
 */
package com.dorvolia.land.main.response

import com.dorvolia.land.view.PickerView

import java.io.Serializable

open class ShipResponse : Serializable, PickerView.PickerItem {
    var cnName: String = ""
    var id: String = ""
    var shipId: String = ""
    var isSelect = false
    override fun getText(): String {
        return cnName
    }

    override fun equals(o: Any?): Boolean {
        return id == (o as ShipResponse).id
    }

    /**
     * Matches equals, so sets and maps treat items with the same id as one.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
