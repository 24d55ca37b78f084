/*
 * Holds one room entry: identifiers, name, image, type, send time and the last message. The values
 * are exposed both as public fields and through plain getters and setters.
 */
package com.dorvolia.land.notice.response;

import com.dorvolia.land.android.model.Message;

import java.io.Serializable;

public class HisRoomResponse implements Serializable {

    public String headImage;
    /**
     * Java serialization of this object also writes this field, which needs Message to be
     * Serializable whenever it is non-null.
     */
    public Message lastMessageInfo;
    public String roomId;
    public String roomName;
    /**
     * Stored as the raw String; nothing here parses it.
     */
    public String sendTime;
    public String type;

    public String getHeadImage() {
        return headImage;
    }

    public Message getLastMessageInfo() {
        return lastMessageInfo;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getType() {
        return type;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setLastMessageInfo(Message lastMessageInfo) {
        this.lastMessageInfo = lastMessageInfo;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setType(String type) {
        this.type = type;
    }

}
