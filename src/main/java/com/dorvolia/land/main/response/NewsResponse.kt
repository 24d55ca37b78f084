/*
 * Serializable news message record whose fields are all non-null strings that default to empty, so
 * absent values read as empty text rather than null.
 */
package com.dorvolia.land.main.response

import java.io.Serializable

class NewsResponse : Serializable {
    var id: String = ""
    var updateTime: String = ""
    var type: String = ""
    var sendTime: String = ""
    var senderId: String = ""
    var shipId: String = ""
    var status: String = ""
    var sendStatus: String = ""
    var sendUserName: String = ""
    var receiveTime: String = ""
    var readStatus: String = ""
    var shipName: String = ""
    var createTime: String = ""
    /**
     * Held as a string, not a boolean.
     */
    var isReply: String = ""
    var content: String = ""
    var title: String = ""
    var location: String = ""
    var sendReportId: String = ""
    var messageContent: String = ""
    var messageName: String = ""
}
