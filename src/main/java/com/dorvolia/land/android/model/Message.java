/*
 * Serializable bean that carries one chat message as the "message" extra of a broadcast Intent.
 * CIMPushManager fills every field from a MessageProto.Model, and the receiver casts it back.
 */
package com.dorvolia.land.android.model;

import java.io.Serializable;

/**
 * A chat message as the CIM socket delivers it (the fields of MessageProto.Model).
 */
public class Message implements Serializable {
    /**
     * All string fields are copied unchanged from the incoming frame.
     */
    private String id;
    private String action;
    private String title;
    private String sender;
    private String receiver;
    private String format;
    private String content;
    private String extra;
    private String groupId;
    /**
     * An int here, while SendMsgRequest sends chatType as a String.
     */
    private int chatType;
    private long timestamp;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getAction() { return action; }
    public void setAction(String action) { this.action = action; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSender() { return sender; }
    public void setSender(String sender) { this.sender = sender; }
    public String getReceiver() { return receiver; }
    public void setReceiver(String receiver) { this.receiver = receiver; }
    public String getFormat() { return format; }
    public void setFormat(String format) { this.format = format; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }
    public String getGroupId() { return groupId; }
    public void setGroupId(String groupId) { this.groupId = groupId; }
    public int getChatType() { return chatType; }
    public void setChatType(int chatType) { this.chatType = chatType; }
    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
}
