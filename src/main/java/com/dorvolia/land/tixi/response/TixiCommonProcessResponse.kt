/*
 * Holds one process entry as Serializable string fields, each empty by default, so it can be
 * passed between Android components without behaviour of its own.
 */
package com.dorvolia.land.tixi.response

import java.io.Serializable

class TixiCommonProcessResponse : Serializable {
    // 流程id
    var id: String = ""

    // 流程代码
    var code: String = ""

    // 内容
    var name: String = ""

    // 申请者类型
    var applicantType: String = ""

    //申请人
    var applicant: String = ""

    // 要请求的组件地址
    var url: String = ""

    // 流程key，启动流程所需的字段
    var flowKey: String = ""

    // 组件总key，groupId
    var groupId: String = ""

    // 项目
    var project: String = ""

    // 流程所用的节点的key
    var nodeForm: String = ""
}
