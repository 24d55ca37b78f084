package com.dorvolia.land.tixi.response

import java.io.Serializable

/**
 * Same status fields as the copy item, but without priority or its colour.
 */
class TixiEndItemResponse : Serializable {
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

    /** 状态文字显示 */
    fun getStatus(): String {
        // Only the five listed codes are matched; TH, an empty value or any new code all show as
        // 退回.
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
