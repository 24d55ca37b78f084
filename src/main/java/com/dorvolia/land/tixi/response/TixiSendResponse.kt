/*
 * Wraps TixiSendItemResponse rows in records, an empty list by default.
 */
package com.dorvolia.land.tixi.response

import java.io.Serializable

class TixiSendResponse : Serializable {
    var records: ArrayList<TixiSendItemResponse> = arrayListOf()
}
