package com.dorvolia.land.dao.entity.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dorvolia.land.dao.entitiy.MessageInfo;
import com.dorvolia.land.dao.entitiy.RoomInfo;

import unnamed.DaoSession;
import unnamed.MessageInfoConverter;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;

/**
 * DAO for table "ROOM_INFO".
 */
public class RoomInfoDao extends AbstractDao<RoomInfo, Long> {

    public static final String TABLENAME = "ROOM_INFO";

    /**
     * Properties of entity RoomInfo.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property RoomId = new Property(1, String.class, "roomId", false, "ROOM_ID");
        public final static Property Image = new Property(2, String.class, "image", false, "IMAGE");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property UserId = new Property(4, String.class, "userId", false, "USER_ID");
        public final static Property Type = new Property(5, String.class, "type", false, "TYPE");
        public final static Property Count = new Property(6, int.class, "count", false, "COUNT");
        public final static Property Time = new Property(7, long.class, "time", false, "TIME");
        public final static Property MessageInfo = new Property(8, String.class, "messageInfo", false, "MESSAGE_INFO");
    }

    public final MessageInfoConverter messageConverter = new MessageInfoConverter();


    public RoomInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ROOM_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ROOM_ID\" TEXT," + // 1: roomId
                "\"IMAGE\" TEXT," + // 2: image
                "\"NAME\" TEXT," + // 3: name
                "\"USER_ID\" TEXT," + // 4: userId
                "\"TYPE\" TEXT," + // 5: type
                "\"COUNT\" INTEGER NOT NULL ," + // 6: count
                "\"TIME\" INTEGER NOT NULL ," + // 7: time
                "\"MESSAGE_INFO\" TEXT);"); // 8: messageInfo
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, RoomInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindString(2, roomId);
        }

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(3, image);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(6, type);
        }
        stmt.bindLong(7, entity.getCount());
        stmt.bindLong(8, entity.getTime());

        MessageInfo messageInfo = entity.getMessageInfo();
        if (messageInfo != null) {
            stmt.bindString(9, messageConverter.convertToDatabaseValue(messageInfo));
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RoomInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindString(2, roomId);
        }

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(3, image);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(6, type);
        }
        stmt.bindLong(7, entity.getCount());
        stmt.bindLong(8, entity.getTime());

        MessageInfo messageInfo = entity.getMessageInfo();
        if (messageInfo != null) {
            stmt.bindString(9, messageConverter.convertToDatabaseValue(messageInfo));
        }
    }

    @Override
    public Long getKey(RoomInfo entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RoomInfo entity) {
        return entity.getId() != null;
    }

    @Override
    public RoomInfo readEntity(Cursor cursor, int offset) {
        RoomInfo entity = new RoomInfo(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // roomId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // image
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userId
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // type
                cursor.getInt(offset + 6), // count
                cursor.getLong(offset + 7), // time
                cursor.isNull(offset + 8) ? null : messageConverter.convertToEntityProperty(cursor.getString(offset + 8)) // messageInfo
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RoomInfo entity, int offset) {
        RoomInfo read = readEntity(cursor, offset);
        entity.setId(read.getId());
        entity.setRoomId(read.getRoomId());
        entity.setImage(read.getImage());
        entity.setName(read.getName());
        entity.setUserId(read.getUserId());
        entity.setType(read.getType());
        entity.setCount(read.getCount());
        entity.setTime(read.getTime());
        entity.setMessageInfo(read.getMessageInfo());
    }

    @Override
    public final Long updateKeyAfterInsert(RoomInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
