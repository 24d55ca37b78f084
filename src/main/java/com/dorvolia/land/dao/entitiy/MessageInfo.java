/*
 * Holds one chat message both in memory and as a row of MESSAGE_INFO: MessageInfoDao reads and
 * writes each field through these getters and setters and writes number back after an insert. The
 * Message constructor copies only the message's id, sender, receiver, action, content and
 * timestamp. The room, owner, status, send way, file and location fields stay null until set.
 */
package com.dorvolia.land.dao.entitiy;

import com.dorvolia.land.android.model.Message;

import java.io.Serializable;

/**
 * One stored chat message of the signed-in user (userId). number is the row key and grows with
 * each insert, so it orders a room's history. status is MSG_SEND, MSG_SUCCESS or MSG_FAIL.
 */
public class MessageInfo implements Serializable {
    /**
     * A Long rather than long, so null can mean the message has no row yet; MessageInfoDao.hasKey
     * tests exactly that, and an insert with null lets the database pick the key.
     */
    private Long number;
    private String msgId;
    private String roomId;
    private String userId;
    private String hkSend;
    private String hkReceiver;
    private String action;
    private String content;
    /**
     * A primitive, so it defaults to 0 and is never null; its column is NOT NULL to match.
     */
    private long time;
    private String status;
    private String sendWay;
    private String fileUrl;
    private String showLocation;
    private String location;

    public MessageInfo() {
    }

    /**
     * msgId is the Message's id, while number is the local row key; the two are independent.
     */
    public MessageInfo(Message message) {
        this.msgId = message.getId();
        this.hkSend = message.getSender();
        this.hkReceiver = message.getReceiver();
        this.action = message.getAction();
        this.content = message.getContent();
        this.time = message.getTimestamp();
    }

    public Long getNumber() { return number; }
    public void setNumber(Long number) { this.number = number; }
    public String getMsgId() { return msgId; }
    public void setMsgId(String msgId) { this.msgId = msgId; }
    public String getRoomId() { return roomId; }
    public void setRoomId(String roomId) { this.roomId = roomId; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getHkSend() { return hkSend; }
    public void setHkSend(String hkSend) { this.hkSend = hkSend; }
    public String getHkReceiver() { return hkReceiver; }
    public void setHkReceiver(String hkReceiver) { this.hkReceiver = hkReceiver; }
    public String getAction() { return action; }
    public void setAction(String action) { this.action = action; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getSendWay() { return sendWay; }
    public void setSendWay(String sendWay) { this.sendWay = sendWay; }
    public String getFileUrl() { return fileUrl; }
    public void setFileUrl(String fileUrl) { this.fileUrl = fileUrl; }
    public String getShowLocation() { return showLocation; }
    public void setShowLocation(String showLocation) { this.showLocation = showLocation; }
    public String getLocation() { return location; }
    public void setLocation(String location) { this.location = location; }
}
