/*
 * Holds one process record from a list and turns its raw values into display text and colour.
 * priority is split at 70, 60 and 50 into a colour and a bracketed label, and processStatus codes
 * map to Chinese status words. The conversions read only the fields, so they can be called at any
 * time after the fields are filled.
 */
package com.dorvolia.land.tixi.response

import android.graphics.Color
import com.dorvolia.land.R
import com.dorvolia.land.base.HkApplication
import java.io.Serializable

class TixiCopyItemResponse : Serializable {
    // 紧急、急、一般
    var priority: Int = 0

    // 用于打开组件的流程id
    var processInstanceId: String = ""

    // 标题，流程名称
    var processDefinitionName: String = ""

    // 办结和退回，状态，取值不同查询不同的返回值
    /* 流程状态
    * BJ=办结
    * SPZ=审批中
    * ZC=未提交
    * ZZ=终止
    * CH=已撤销
    * TH=退回
    * */
    var processStatus: String = ""

    // 用于结束流程任务的taskId
    var taskId: String = ""

    // 待办专用，业务申请id
    var applicationId: String = ""

    // 当前节点名称
    var currentNodeName: String = ""

    // 当前节点审批人
    var currentNodeApprover: String = ""

    // 申请时间
    var initiateDate: String = ""

    // 申请开始时间
    var startTime: String = ""

    // 发起人岗位
    var startPostName: String = ""

    // 发起人
    var startPersonName: String = ""

    // 组件总key，groupId
    var groupId: String = ""

    // 业务主键id，用于业务跳转
    var businessKey: String = ""

    /** 优先级颜色显示 */
    fun getPriorityColor(): Int {
        // Thresholds are tested from highest to lowest, so the first match wins. For example,
        // priority 65 fails 70, passes 60 and gets orange. Below 50, including the default 0, the
        // platform yellow constant is used instead of a resource.
        return when {
            priority >= 70 -> HkApplication.getInstance().getColor(R.color.red)
            priority >= 60 -> HkApplication.getInstance().getColor(R.color.orange)
            priority >= 50 -> HkApplication.getInstance().getColor(R.color.yellow)
            else -> Color.YELLOW
        }
    }

    /** 优先级文字显示 */
    fun getPriorityLabel() : String {
        // Uses the same thresholds as the colour, so 65 gives [急], and anything below 50 gives an
        // empty label.
        return when {
            priority >= 70 -> "[紧急]"
            priority >= 60 -> "[急]"
            priority >= 50 -> "[一般]"
            else -> ""
        }
    }

    /** 状态文字显示 */
    fun getStatus(): String {
        // Any code not listed, TH included, falls to 退回.
        return when (processStatus) {
            "BJ" -> "办结"
            "SPZ" -> "待审批"
            "ZC" -> "未提交"
            "ZZ" -> "终止"
            "CH" -> "已撤销"
            else -> "退回"
        }
    }

}
