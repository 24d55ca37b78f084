package com.dorvolia.land.dao.entity.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dorvolia.land.dao.entitiy.UserInfo;

import unnamed.DaoSession;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;

/**
 * DAO for table "USER_INFO".
 */
public class UserInfoDao extends AbstractDao<UserInfo, Long> {

    public static final String TABLENAME = "USER_INFO";

    /**
     * Properties of entity UserInfo.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UId = new Property(1, String.class, "uId", false, "U_ID");
        public final static Property Head = new Property(2, String.class, "head", false, "HEAD");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property IsExtra = new Property(4, String.class, "isExtra", false, "IS_EXTRA");
        public final static Property UserId = new Property(5, String.class, "userId", false, "USER_ID");
        public final static Property Type = new Property(6, String.class, "type", false, "TYPE");
    }


    public UserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"U_ID\" TEXT," + // 1: uId
                "\"HEAD\" TEXT," + // 2: head
                "\"NAME\" TEXT," + // 3: name
                "\"IS_EXTRA\" TEXT," + // 4: isExtra
                "\"USER_ID\" TEXT," + // 5: userId
                "\"TYPE\" TEXT);"); // 6: type
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, UserInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String uId = entity.getUId();
        if (uId != null) {
            stmt.bindString(2, uId);
        }

        String head = entity.getHead();
        if (head != null) {
            stmt.bindString(3, head);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String isExtra = entity.getIsExtra();
        if (isExtra != null) {
            stmt.bindString(5, isExtra);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(6, userId);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(7, type);
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UserInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String uId = entity.getUId();
        if (uId != null) {
            stmt.bindString(2, uId);
        }

        String head = entity.getHead();
        if (head != null) {
            stmt.bindString(3, head);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String isExtra = entity.getIsExtra();
        if (isExtra != null) {
            stmt.bindString(5, isExtra);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(6, userId);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(7, type);
        }
    }

    @Override
    public Long getKey(UserInfo entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserInfo entity) {
        return entity.getId() != null;
    }

    @Override
    public UserInfo readEntity(Cursor cursor, int offset) {
        UserInfo entity = new UserInfo(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // head
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // isExtra
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // userId
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserInfo entity, int offset) {
        UserInfo read = readEntity(cursor, offset);
        entity.setId(read.getId());
        entity.setUId(read.getUId());
        entity.setHead(read.getHead());
        entity.setName(read.getName());
        entity.setIsExtra(read.getIsExtra());
        entity.setUserId(read.getUserId());
        entity.setType(read.getType());
    }

    @Override
    public final Long updateKeyAfterInsert(UserInfo entity, long rowId) {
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
