/*
 * Carries the SearchSmsInfo tied to a text message that was sent; the field is private, so it is
 * read and set only through the accessors.
 */
package com.dorvolia.land.notice.event;

import com.dorvolia.land.sms.response.SearchSmsInfo;

import java.io.Serializable;

/**
 * 短信发送成功事件
 *
 */

public class SmsEvent implements Serializable {
    private SearchSmsInfo roomInfo;

    public SearchSmsInfo getRoomInfo() {
        return this.roomInfo;
    }

    public void setRoomInfo(SearchSmsInfo roomInfo) {
        this.roomInfo = roomInfo;
    }
}
