/*
 * Holds one crew member that can be picked for handling, as a code, a name and a selection flag.
 * Equality uses only code.
 */
package com.dorvolia.land.warn.response

import java.io.Serializable

/**
 * description：处理船员
 */
class WarnDealPerson : Serializable {
    /**
     * 是否选中
     */
    var select: Boolean = false

    /**
     * 处理人员编号
     */
    var code: String = ""

    /**
     * 处理人员名称
     */
    var name: String = ""

    /**
     * 仅按编号比较
     */
    override fun equals(other: Any?): Boolean {
        return code == (other as WarnDealPerson).code
    }

    /**
     * Hashing code alone matches equals, so hash sets treat entries with the same code as one.
     */
    override fun hashCode(): Int {
        return code.hashCode()
    }
}
