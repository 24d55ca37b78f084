package com.dorvolia.land.notice.event;

import com.dorvolia.land.dao.entitiy.RoomInfo;

/**
 * Posted when a chat with a person is opened from the contacts: the room being opened.
 */
public class ChatEvent {
    public RoomInfo roomInfo;

    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }
}
