/*
 * Checks the room and message tables through one DatabaseManager after a stubbed server start and
 * login. Rooms are saved and searched by name, and sixty text messages for room "2" are stored and
 * read back in pages and in windows before or after a message number. Single messages are then
 * deleted and searched by content.
 */
package com.dorvolia.land.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvolia.land.dao.entitiy.MessageInfo;
import com.dorvolia.land.dao.entitiy.RoomInfo;
import com.dorvolia.land.main.LoggedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.AppHost;
import unnamed.DatabaseManager;
import unnamed.RoomNavigator;

@RunWith(RobolectricTestRunner.class)
public class ChatDatabaseTest {
    @Test
    public void keepsTheUsersRoomsAndPagesTheirHistory() throws Exception {
        AppHost.start();
        LoggedIn.as("13800000001", "pass1234");
        DatabaseManager db = DatabaseManager.getInstance();
        // The same room is saved twice, so the search count of 1 shows that a second save with the
        // same room id keeps one row.
        for (int i = 0; i < 2; i++) {
            RoomInfo room = new RoomInfo();
            room.setRoomId("2");
            room.setName("Wang Fang");
            room.setType("2");
            db.getRoomDao().saveRoom(room);
        }
        assertEquals(1, db.getRoomDao().searchRooms("Wang").size());
        // Stores m0 to m59 in that order, so later reads can be checked against a known sequence.
        for (int i = 0; i < 60; i++) {
            db.getMessageDao().update(RoomNavigator.getInstance().buildTextMessage("2", "m" + i, false, "0"));
        }
        // Page 1 of size 50 from offset 0 holds the newest fifty, oldest first: of 60 messages
        // that is m10 at index 0 through m59 at index 49.
        List<MessageInfo> newest = db.getMessageDao().queryPage("2", "1", 0, 1, 50);
        assertEquals(50, newest.size());
        assertEquals("m10", newest.get(0).getContent());
        assertEquals("m59", newest.get(49).getContent());
        // Page 2 from offset 50 holds the ten left over, m0 to m9, so its last entry, index 9, is
        // m9.
        assertEquals("m9", db.getMessageDao().queryPage("2", "1", 50, 2, 50).get(9).getContent());
        // Asks for five messages before one less than m10's number; the test expects the window to
        // start at m5.
        List<MessageInfo> before = db.getMessageDao().queryBefore("2", "1", newest.get(0).getNumber() - 1, 5);
        assertEquals("m5", before.get(0).getContent());
        // Starting from m10's own number, the first message after it is m11, so m10 itself is not
        // returned.
        assertEquals("m11", db.getMessageDao().queryAfter("2", "1", newest.get(0).getNumber(), 5).get(0).getContent());
        // Changing the second key from "1" to "2" finds nothing in the same room.
        assertEquals(0, db.getMessageDao().queryPage("2", "2", 0, 1, 50).size());

        db.getMessageDao().delete(newest.get(49));
        assertTrue(db.getMessageDao().queryByMsgId(newest.get(49).getMsgId()).isEmpty());
        // After m59 is deleted, the contents holding "m5" are m5 and m50 to m58, which makes 1 + 9
        // = 10.
        assertEquals(10, db.getMessageDao().searchMessages(1, "m5").size());
    }
}
