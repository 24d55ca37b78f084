/*
 * Holds one to-do process record and derives display values from it. priorityColor and
 * priorityLabel test priority against the same descending thresholds of 70, 60 and 50, and status
 * maps the processStatus code to a label.
 */
package com.dorvolia.land.tixi.response

import android.graphics.Color
import com.dorvolia.land.R
import com.dorvolia.land.base.HkApplication

import java.io.Serializable

class TixiTodoItemResponse  : Serializable {

    var priority = 0
    var processInstanceId: String = ""
    var processDefinitionName: String = ""
    var processStatus: String = ""
    var taskId: String = ""
    var applicationId: String = ""
    var currentNodeName: String = ""
    var currentNodeApprover: String = ""
    var initiateDate: String = ""
    var startTime: String = ""
    var startPostName: String = ""
    var startPersonName: String = ""
    var groupId: String = ""
    var businessKey: String = ""

    val priorityColor: Int
        get() = if (priority >= 70) {
            HkApplication.getInstance().getColor(R.color.color_red)
        } else if (priority >= 60) {
            HkApplication.getInstance().getColor(R.color.color_orange)
        } else if (priority >= 50) {
            HkApplication.getInstance().getColor(R.color.color_green)
        } else Color.YELLOW

    val priorityLabel: String
        get() = if (priority >= 70) {
            "[紧急]"
        } else if (priority >= 60) {
            "[急]"
        } else if (priority >= 50) {
            "[一般]"
        } else ""

    val status: String
        get() {
            // Any code not listed falls to the else label, including the empty default, so status
            // never returns an empty string.
            val status = when (processStatus) {
                "SPZ" -> "待审批"
                "ZC" -> "未提交"
                "CH" -> "已撤销"
                "BJ" -> "办结"
                "ZZ" -> "终止"
                else -> "退回"
            }
            return status
        }
}
