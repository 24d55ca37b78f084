/*
 * Serializable request that carries only the id of one message.
 */
package com.dorvolia.land.news.request

import java.io.Serializable

class ReadSendRequest : Serializable {

    // 消息 ID
    var id: String = ""

}
