/*
 * Plain bean for an outgoing chat message, filled by the caller through setters; nothing here
 * checks that the fields fit together.
 */
package com.dorvolia.land.android.model;

/**
 * A chat message to send: chatType "1" group (groupId) or "2" one-to-one (receiver).
 */
public class SendMsgRequest {
    /**
     * A String, unlike the int chatType of a received Message.
     */
    private String chatType;
    private String sender;
    private String receiver;
    private String groupId;
    private String action;
    private String content;

    public String getChatType() { return chatType; }
    public void setChatType(String chatType) { this.chatType = chatType; }
    public String getSender() { return sender; }
    public void setSender(String sender) { this.sender = sender; }
    public String getReceiver() { return receiver; }
    public void setReceiver(String receiver) { this.receiver = receiver; }
    public String getGroupId() { return groupId; }
    public void setGroupId(String groupId) { this.groupId = groupId; }
    public String getAction() { return action; }
    public void setAction(String action) { this.action = action; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
