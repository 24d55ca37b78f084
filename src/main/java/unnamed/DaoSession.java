/*
 * Builds the greenDAO session over the chat database. For rooms, messages and users it creates a
 * DAO from that DAO's own DaoConfig and registers it under its entity class. Every config switches
 * the identity scope off, so loads create fresh entity objects instead of returning a cached
 * instance per key.
 */
package unnamed;

import com.dorvolia.land.dao.entity.db.greendao.MessageInfoDao;
import com.dorvolia.land.dao.entity.db.greendao.RoomInfoDao;
import com.dorvolia.land.dao.entity.db.greendao.UserInfoDao;
import com.dorvolia.land.dao.entitiy.MessageInfo;
import com.dorvolia.land.dao.entitiy.RoomInfo;
import com.dorvolia.land.dao.entitiy.UserInfo;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO session over the chat database: the DAOs of the rooms, messages and users tables.
 */
public class DaoSession extends AbstractDaoSession {
    public final RoomInfoDao roomInfoDao;
    public final MessageInfoDao messageInfoDao;
    public final UserInfoDao userInfoDao;

    public DaoSession(Database db) {
        super(db);
        roomInfoDao = new RoomInfoDao(config(db, RoomInfoDao.class), this);
        messageInfoDao = new MessageInfoDao(config(db, MessageInfoDao.class), this);
        userInfoDao = new UserInfoDao(config(db, UserInfoDao.class), this);
        // Registration lets the session's generic methods, which take an entity object or class,
        // find the matching DAO.
        registerDao(RoomInfo.class, roomInfoDao);
        registerDao(MessageInfo.class, messageInfoDao);
        registerDao(UserInfo.class, userInfoDao);
    }

    private static DaoConfig config(Database db, Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>> dao) {
        DaoConfig config = new DaoConfig(db, dao);
        // With IdentityScopeType.None, loading the same row twice gives two distinct objects, and
        // changing one does not change the other.
        config.initIdentityScope(IdentityScopeType.None);
        return config;
    }
}
