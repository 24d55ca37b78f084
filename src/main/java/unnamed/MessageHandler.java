package unnamed;

import android.text.TextUtils;

import com.dorvolia.land.android.model.Message;
import com.dorvolia.land.dao.entitiy.MessageInfo;
import com.dorvolia.land.dao.entitiy.RoomInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

/**
 * Stores a message pushed over the CIM socket in its room (the group, or the sender of a
 * one-to-one message) and shows it in that room's chat when it is open ("room_to_chat");
 * otherwise the room counts it unread.
 */
public class MessageHandler {
    public static void handle(Message message) {
        boolean group = !TextUtils.isEmpty(message.getGroupId());
        String roomId = group ? message.getGroupId() : message.getSender();
        MessageInfo info = new MessageInfo(message);
        info.setRoomId(roomId);
        info.setStatus("MSG_SUCCESS");
        DatabaseManager.getInstance().getMessageDao().update(info);

        List<RoomInfo> rooms = DatabaseManager.getInstance().getRoomDao().queryRooms(roomId);
        RoomInfo room = rooms.isEmpty() ? new RoomInfo() : rooms.get(0);
        room.setRoomId(roomId);
        room.setType(group ? "1" : "2");
        if (room.getName() == null) {
            room.setName(message.getTitle());
        }
        room.setTime(info.getTime());
        room.setMessageInfo(info);
        boolean open = TextUtils.equals(UserManager.getInstance().getCurrentRoomId(), roomId);
        if (!open) {
            room.setCount(room.getCount() + 1);
        }
        DatabaseManager.getInstance().getRoomDao().updateRoom(room);
        if (open) {
            LiveEventBus.get("room_to_chat").post(info);
        }
    }
}
