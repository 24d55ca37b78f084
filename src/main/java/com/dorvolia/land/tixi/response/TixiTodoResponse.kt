/*
 * Holds a list of to-do records with a separate total count; records starts empty.
 */
package com.dorvolia.land.tixi.response

import java.io.Serializable
import java.util.ArrayList

class TixiTodoResponse  : Serializable {

    var total: Int = 0
    var records: ArrayList<TixiTodoItemResponse> = arrayListOf()
}
