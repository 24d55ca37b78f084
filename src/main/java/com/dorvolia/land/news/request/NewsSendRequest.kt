package com.dorvolia.land.news.request

import java.io.Serializable

/**
 * Serializable so the whole message can be put into a Bundle or Intent; string fields start empty,
 * not null.
 */
class NewsSendRequest : Serializable {

    // 消息 ID
    var id: String = ""

    // 消息  标题
    var messageName: String = ""

    // 消息  内容
    var messageContent: String = ""

    // 消息 船舶 ID
    var shipId: String = ""

    // 消息 船舶 名字
    var shipName: String = ""

    // 消息  状态
    var status: String = ""

    // 消息 发送人姓名
    var sendUserName: String = ""

    // 消息 回复标题
    var replyTitle: String = ""

    // 消息 回复内容
    var replyContent: String = ""

    // 消息 读取状态
    var readStatus: String = ""

    // 是否回复消息
    var isReplyMessage: Boolean = false
}
