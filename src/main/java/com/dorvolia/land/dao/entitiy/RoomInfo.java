/*
 * Holds one entry of the signed-in user's room list: identity and display fields, the unread
 * count, a time and the MessageInfo shown as the room's newest message. It is a plain mutable
 * bean. Either constructor can build it, and the full constructor sets every field at once.
 */
package com.dorvolia.land.dao.entitiy;

import java.io.Serializable;

/**
 * One chat room of the signed-in user (userId): a person (type "2") or a group (type "1"), with
 * its unread count and newest message.
 */
public class RoomInfo implements Serializable {
    private Long id;
    private String roomId;
    private String image;
    private String name;
    private String userId;
    private String type;
    private int count;
    private long time;
    /**
     * Only a reference to the MessageInfo is stored, so changes to that object show through this
     * room too.
     */
    private MessageInfo messageInfo;

    /**
     * Arguments follow the field order; roomId, image, name, userId and type are all Strings, so
     * swapped arguments compile without error.
     */
    public RoomInfo(Long id, String roomId, String image, String name, String userId, String type,
                    int count, long time, MessageInfo messageInfo) {
        this.id = id;
        this.roomId = roomId;
        this.image = image;
        this.name = name;
        this.userId = userId;
        this.type = type;
        this.count = count;
        this.time = time;
        this.messageInfo = messageInfo;
    }

    public RoomInfo() {
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getRoomId() { return roomId; }
    public void setRoomId(String roomId) { this.roomId = roomId; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    public MessageInfo getMessageInfo() { return messageInfo; }
    public void setMessageInfo(MessageInfo messageInfo) { this.messageInfo = messageInfo; }
}
