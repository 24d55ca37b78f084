package unnamed;

import android.content.Context;
import android.content.Intent;

import com.dorvolia.land.dao.entitiy.MessageInfo;
import com.dorvolia.land.dao.entitiy.RoomInfo;
import com.dorvolia.land.ui.MessageActivity;
import com.dorvolia.base.image.FileAttachment;
import com.dorvolia.base.image.ImageAttachment;

/**
 * Opens chat rooms (MessageActivity) and builds the messages the signed-in user sends in them.
 * A message's local id starts with "HK" until the server gives it one.
 */
public class RoomNavigator {
    private static final RoomNavigator INSTANCE = new RoomNavigator();

    public static RoomNavigator getInstance() {
        return INSTANCE;
    }

    /** Stores the room when new, then opens it. */
    public void openRoom(Context context, RoomInfo roomInfo) {
        DatabaseManager.getInstance().getRoomDao().saveRoom(roomInfo);
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra("room_id", roomInfo.getRoomId());
        intent.putExtra("chat_type", roomInfo.getType());
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Closes the chat screen of the room open now (its user left the group). */
    public void closeRoom() {
        com.blankj.utilcode.util.ActivityUtils.finishActivity(MessageActivity.class);
    }

    /** A message to the room: a group ("1") has no receiver, a person is the receiver. */
    public MessageInfo buildTextMessage(String roomId, String content, boolean isGroup, String action) {
        String me = UserManager.getInstance().getUserId();
        MessageInfo info = new MessageInfo();
        info.setTime(System.currentTimeMillis());
        info.setMsgId("HK" + java.util.UUID.randomUUID());
        info.setRoomId(roomId);
        info.setUserId(me);
        info.setHkSend(me);
        info.setHkReceiver(isGroup ? "" : roomId);
        info.setAction(action);
        info.setContent(content);
        return info;
    }

    /** A voice message: the local file, its attachment (url, seconds) as the content. */
    public MessageInfo buildFileMessage(String roomId, String path, boolean isGroup, String action, FileAttachment attachment) {
        MessageInfo info = buildTextMessage(roomId, JsonHelper.getInstance().toJson(attachment), isGroup, action);
        info.setFileUrl(path);
        return info;
    }

    /** An image message: the local file, its attachment (url, size) as the content. */
    public MessageInfo buildImageMessage(String roomId, String path, boolean isGroup, String action, ImageAttachment config) {
        ImageAttachment attachment = config == null ? new ImageAttachment() : config;
        attachment.setUrl(path);
        MessageInfo info = buildTextMessage(roomId, JsonHelper.getInstance().toJson(attachment), isGroup, action);
        info.setFileUrl(path);
        return info;
    }
}
