/*
 * Maps MessageInfo objects to rows of the MESSAGE_INFO SQLite table for greenDAO's AbstractDao.
 * createTable defines the columns, bindValues writes an entity's fields into statement parameters
 * 1 to 14, and readEntity fills an entity from a cursor row. getKey, hasKey, readKey and
 * updateKeyAfterInsert handle the number primary key. All of these rely on the same column order,
 * which Properties also records by ordinal, so adding or moving a column means changing every one
 * of them together.
 */
package com.dorvolia.land.dao.entity.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dorvolia.land.dao.entitiy.MessageInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;

/**
 * DAO for table "MESSAGE_INFO".
 */
public class MessageInfoDao extends AbstractDao<MessageInfo, Long> {

    public static final String TABLENAME = "MESSAGE_INFO";

    /**
     * Property arguments are ordinal, Java type, field name, primary-key flag and column name. The
     * ordinal is the column's position, so the bind index is ordinal + 1 and the cursor column is
     * offset + ordinal. greenDAO queries use these constants, for example
     * Properties.RoomId.eq(roomId) in a where clause.
     */
    public static class Properties {
        /**
         * The only primary key: field number maps to column _id.
         */
        public final static Property Number = new Property(0, Long.class, "number", true, "_id");
        public final static Property MsgId = new Property(1, String.class, "msgId", false, "MSG_ID");
        public final static Property RoomId = new Property(2, String.class, "roomId", false, "ROOM_ID");
        public final static Property UserId = new Property(3, String.class, "userId", false, "USER_ID");
        public final static Property HkSend = new Property(4, String.class, "hkSend", false, "HK_SEND");
        public final static Property HkReceiver = new Property(5, String.class, "hkReceiver", false, "HK_RECEIVER");
        public final static Property Action = new Property(6, String.class, "action", false, "ACTION");
        public final static Property Content = new Property(7, String.class, "content", false, "CONTENT");
        /**
         * long.class, not Long, because the field is primitive; the column is NOT NULL to match.
         */
        public final static Property Time = new Property(8, long.class, "time", false, "TIME");
        public final static Property Status = new Property(9, String.class, "status", false, "STATUS");
        public final static Property SendWay = new Property(10, String.class, "sendWay", false, "SEND_WAY");
        public final static Property FileUrl = new Property(11, String.class, "fileUrl", false, "FILE_URL");
        public final static Property ShowLocation = new Property(12, String.class, "showLocation", false, "SHOW_LOCATION");
        public final static Property Location = new Property(13, String.class, "location", false, "LOCATION");
    }

    public MessageInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true the statement starts CREATE TABLE IF NOT EXISTS "MESSAGE_INFO", so
     * calling it on an existing table is harmless. With false it fails if the table already
     * exists.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert that leaves it unbound gets a
        // new, larger id; TIME is the only NOT NULL column.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"MSG_ID\" TEXT," +
                "\"ROOM_ID\" TEXT," +
                "\"USER_ID\" TEXT," +
                "\"HK_SEND\" TEXT," +
                "\"HK_RECEIVER\" TEXT," +
                "\"ACTION\" TEXT," +
                "\"CONTENT\" TEXT," +
                "\"TIME\" INTEGER NOT NULL ," +
                "\"STATUS\" TEXT," +
                "\"SEND_WAY\" TEXT," +
                "\"FILE_URL\" TEXT," +
                "\"SHOW_LOCATION\" TEXT," +
                "\"LOCATION\" TEXT);");
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, MessageInfo entity) {
        // Clears any values left from the previous entity bound to this reused statement; without
        // it a null field would keep the earlier message's value instead of becoming NULL.
        stmt.clearBindings();
        Long number = entity.getNumber();
        // A null number leaves parameter 1 unbound, which SQLite treats as NULL, so the database
        // assigns the _id column.
        if (number != null) {
            stmt.bindLong(1, number);
        }
        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(2, msgId);
        }
        String roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindString(3, roomId);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }
        String hkSend = entity.getHkSend();
        if (hkSend != null) {
            stmt.bindString(5, hkSend);
        }
        String hkReceiver = entity.getHkReceiver();
        if (hkReceiver != null) {
            stmt.bindString(6, hkReceiver);
        }
        String action = entity.getAction();
        if (action != null) {
            stmt.bindString(7, action);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }
        // time is bound unconditionally since it cannot be null.
        stmt.bindLong(9, entity.getTime());
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(10, status);
        }
        String sendWay = entity.getSendWay();
        if (sendWay != null) {
            stmt.bindString(11, sendWay);
        }
        String fileUrl = entity.getFileUrl();
        if (fileUrl != null) {
            stmt.bindString(12, fileUrl);
        }
        String showLocation = entity.getShowLocation();
        if (showLocation != null) {
            stmt.bindString(13, showLocation);
        }
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(14, location);
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, MessageInfo entity) {
        stmt.clearBindings();
        Long number = entity.getNumber();
        if (number != null) {
            stmt.bindLong(1, number);
        }
        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(2, msgId);
        }
        String roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindString(3, roomId);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }
        String hkSend = entity.getHkSend();
        if (hkSend != null) {
            stmt.bindString(5, hkSend);
        }
        String hkReceiver = entity.getHkReceiver();
        if (hkReceiver != null) {
            stmt.bindString(6, hkReceiver);
        }
        String action = entity.getAction();
        if (action != null) {
            stmt.bindString(7, action);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }
        stmt.bindLong(9, entity.getTime());
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(10, status);
        }
        String sendWay = entity.getSendWay();
        if (sendWay != null) {
            stmt.bindString(11, sendWay);
        }
        String fileUrl = entity.getFileUrl();
        if (fileUrl != null) {
            stmt.bindString(12, fileUrl);
        }
        String showLocation = entity.getShowLocation();
        if (showLocation != null) {
            stmt.bindString(13, showLocation);
        }
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(14, location);
        }
    }

    @Override
    public Long getKey(MessageInfo entity) {
        // Null-safe: a null entity gives a null key.
        return entity != null ? entity.getNumber() : null;
    }

    @Override
    public boolean hasKey(MessageInfo entity) {
        // Unlike getKey, this dereferences entity, so it must not be null.
        return entity.getNumber() != null;
    }

    @Override
    public MessageInfo readEntity(Cursor cursor, int offset) {
        // Builds a blank entity and fills it through the three-argument overload, so both paths
        // share one column mapping.
        MessageInfo entity = new MessageInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MessageInfo entity, int offset) {
        // offset is where this entity's columns start in the row; with offset 3, number comes from
        // column 3 and msgId from column 4. Each nullable column is checked with isNull first,
        // because getLong on a NULL column could not yield null for the Long field.
        entity.setNumber(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsgId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRoomId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHkSend(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHkReceiver(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAction(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setContent(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // No isNull check: the TIME column is NOT NULL and the field is a primitive long.
        entity.setTime(cursor.getLong(offset + 8));
        entity.setStatus(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSendWay(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFileUrl(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setShowLocation(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLocation(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
    }

    @Override
    public final Long updateKeyAfterInsert(MessageInfo entity, long rowId) {
        // Writes the new row id into the entity, so after an insert the same object holds its
        // number key. Because _id is INTEGER PRIMARY KEY, the row id and _id are the same value.
        entity.setNumber(rowId);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset; a NULL there gives a null key.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public final boolean isEntityUpdateable() {
        // True because MessageInfo has setters, which updateKeyAfterInsert and the filling
        // readEntity need.
        return true;
    }
}
