package com.dorvolia.land.dao.entity.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dorvolia.land.dao.entitiy.MessageInfo;
import com.dorvolia.land.dao.entitiy.RoomInfo;

import unnamed.DaoSession;
import unnamed.MessageInfoConverter;
import unnamed.ae1;
import unnamed.ie1;
import unnamed.sd1;
import unnamed.xd1;
import unnamed.yd1;

/**
 * DAO for table "ROOM_INFO".
 */
public class RoomInfoDao extends sd1<RoomInfo, Long> {

    public static final String TABLENAME = "ROOM_INFO";

    /**
     * Properties of entity RoomInfo.
     */
    public static class Properties {
        public final static xd1 Id = new xd1(0, Long.class, "id", true, "_id");
        public final static xd1 RoomId = new xd1(1, String.class, "roomId", false, "ROOM_ID");
        public final static xd1 Image = new xd1(2, String.class, "image", false, "IMAGE");
        public final static xd1 Name = new xd1(3, String.class, "name", false, "NAME");
        public final static xd1 UserId = new xd1(4, String.class, "userId", false, "USER_ID");
        public final static xd1 Type = new xd1(5, String.class, "type", false, "TYPE");
        public final static xd1 Count = new xd1(6, int.class, "count", false, "COUNT");
        public final static xd1 Time = new xd1(7, long.class, "time", false, "TIME");
        public final static xd1 MessageInfo = new xd1(8, String.class, "messageInfo", false, "MESSAGE_INFO");
    }

    public final MessageInfoConverter messageConverter = new MessageInfoConverter();


    public RoomInfoDao(ie1 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(yd1 db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.d("CREATE TABLE " + constraint + "\"ROOM_INFO\" (" +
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
    public final void d(SQLiteStatement stmt, RoomInfo entity) {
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
            stmt.bindString(9, messageConverter.a(messageInfo));
        }
    }

    @Override
    public final void e(ae1 stmt, RoomInfo entity) {
        stmt.c();

        Long id = entity.getId();
        if (id != null) {
            stmt.b(1, id);
        }

        String roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.a(2, roomId);
        }

        String image = entity.getImage();
        if (image != null) {
            stmt.a(3, image);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.a(4, name);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.a(5, userId);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.a(6, type);
        }
        stmt.b(7, entity.getCount());
        stmt.b(8, entity.getTime());

        MessageInfo messageInfo = entity.getMessageInfo();
        if (messageInfo != null) {
            stmt.a(9, messageConverter.a(messageInfo));
        }
    }

    @Override
    public Long o(RoomInfo entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean s(RoomInfo entity) {
        return entity.getId() != null;
    }

    @Override
    public RoomInfo F(Cursor cursor, int offset) {
        RoomInfo entity = new RoomInfo(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // roomId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // image
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userId
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // type
                cursor.getInt(offset + 6), // count
                cursor.getLong(offset + 7), // time
                cursor.isNull(offset + 8) ? null : messageConverter.b(cursor.getString(offset + 8)) // messageInfo
        );
        return entity;
    }

    @Override
    public final Long L(RoomInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long G(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public final boolean y() {
        return true;
    }

}
