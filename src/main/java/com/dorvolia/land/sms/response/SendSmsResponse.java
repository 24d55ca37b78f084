/*
 * Serializable data holder for the outcome of sending an SMS: a LocationResponse, a message id, a
 * send-way string and a success flag. The object fields start as null and success starts as false,
 * so a flag that is never set reads as failure.
 */
package com.dorvolia.land.sms.response;

import com.dorvolia.land.notice.bean.LocationResponse;

import java.io.Serializable;

/**
 * 发送短信响应
 */
public class SendSmsResponse implements Serializable {

    private LocationResponse location;
    private String messageId;
    private String sendWay;
    private boolean success;

    public LocationResponse getLocation() {
        return location;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getSendWay() {
        return sendWay;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setLocation(LocationResponse location) {
        this.location = location;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setSendWay(String sendWay) {
        this.sendWay = sendWay;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
