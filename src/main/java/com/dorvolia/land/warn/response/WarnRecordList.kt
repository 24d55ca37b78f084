/*
 * Serializable wrapper whose records list of WarnRecordDetail starts empty.
 */
package com.dorvolia.land.warn.response

import java.io.Serializable
import java.util.ArrayList

/**
 * description：预警处置记录列表
 */
class WarnRecordList : Serializable {
    var records: ArrayList<WarnRecordDetail> = arrayListOf()
}
