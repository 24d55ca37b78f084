/*
 * Carries per-conversation settings for a user: conversation and user ids, a type, and flags for
 * not disturbing, pinning to top and at-all reminders. Every value is a String. The fields are
 * public and also have getters and setters, so both routes read and write the same values.
 */
package com.dorvolia.land.notice.bean;

import java.io.Serializable;

public class DisturbRequest implements Serializable {

    /**
     * No field has a default, so any value that is not set stays null.
     */
    public String conversationId;
    /**
     * The flags are Strings rather than booleans, so whatever text is set is kept exactly as
     * given.
     */
    public String notDisturbFlag;
    public String topFlag;
    public String type;
    public String userId;
    public String atAllNotRemind;

    public String getAtAllNotRemind() {
        return atAllNotRemind;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getNotDisturbFlag() {
        return notDisturbFlag;
    }

    public String getTopFlag() {
        return topFlag;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setAtAllNotRemind(String atAllNotRemind) {
        this.atAllNotRemind = atAllNotRemind;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setNotDisturbFlag(String notDisturbFlag) {
        this.notDisturbFlag = notDisturbFlag;
    }

    public void setTopFlag(String topFlag) {
        this.topFlag = topFlag;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
