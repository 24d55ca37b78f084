/*
 * Holds one chat entry: a MessageInfo together with display flags for whether it was received, a
 * message type, a showType and whether the head is shown. The class implements Serializable, and
 * each field is reached only through its getter and setter, with no checks on the values.
 */
package com.dorvolia.land.notice.bean;

import com.dorvolia.land.dao.entitiy.MessageInfo;

import java.io.Serializable;

public class ChatMsg implements Serializable {

    private boolean isReceiver;         // 是否收到消息
    private int type;                   // 消息类型
    /**
     * No default is set, so showType is 0 until setShowType is called, and type is also 0 until
     * set.
     */
    private int showType;
    private MessageInfo messageInfo;
    /**
     * Starts as true, unlike the other flag, so the head is shown unless setShowHead(false) is
     * called.
     */
    private boolean isShowHead = true;

    public int getShowType() {
        return showType;
    }

    public int getType() {
        return type;
    }

    public boolean isReceiver() {
        return isReceiver;
    }

    public boolean isShowHead() {
        return isShowHead;
    }

    public void setReceiver(boolean receiver) {
        isReceiver = receiver;
    }

    public void setShowHead(boolean showHead) {
        isShowHead = showHead;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public MessageInfo getMessageInfo() {
        return messageInfo;
    }

    public void setMessageInfo(MessageInfo messageInfo) {
        this.messageInfo = messageInfo;
    }
}
