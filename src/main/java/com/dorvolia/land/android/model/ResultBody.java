package com.dorvolia.land.android.model;

import java.io.Serializable;

/**
 * The answer to a sent chat message: its id on the server and how it went out.
 */
public class ResultBody implements Serializable {
    private String messageId;
    private String sendWay;

    public String getMessageId() {
        return messageId;
    }

    public String getSendWay() {
        return sendWay;
    }
}
