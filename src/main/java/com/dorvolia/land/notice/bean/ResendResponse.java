package com.dorvolia.land.notice.bean;

import java.io.Serializable;

/**
 * The answer to a resent chat message.
 */
public class ResendResponse implements Serializable {
    private boolean success;
    private String sendWay;

    public boolean getSuccess() {
        return success;
    }

    public String getSendWay() {
        return sendWay;
    }
}
