/*
 * greenDAO converter that stores a MessageInfo as a Gson JSON string in its column and parses it
 * back on read. A null value stays null in both directions, so a room with no message stores
 * nothing.
 */
package unnamed;

import com.dorvolia.land.dao.entitiy.MessageInfo;
import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a room's newest message as JSON in ROOM_INFO.MESSAGE_INFO.
 */
public class MessageInfoConverter implements PropertyConverter<MessageInfo, String> {
    /**
     * One Gson instance per converter, reused for every row.
     */
    private final Gson gson = new Gson();

    @Override
    public MessageInfo convertToEntityProperty(String databaseValue) {
        return databaseValue == null ? null : gson.fromJson(databaseValue, MessageInfo.class);
    }

    @Override
    public String convertToDatabaseValue(MessageInfo entityProperty) {
        return entityProperty == null ? null : gson.toJson(entityProperty);
    }
}
