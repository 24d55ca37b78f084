package unnamed;

import android.content.Context;

import com.dorvolia.land.base.HkApplication;
import com.dorvolia.land.contact.response.OrgInfo;
import com.dorvolia.land.dao.entity.db.greendao.MessageInfoDao;
import com.dorvolia.land.dao.entity.db.greendao.RoomInfoDao;
import com.dorvolia.land.dao.entity.db.greendao.UserInfoDao;
import com.dorvolia.land.dao.entitiy.MessageInfo;
import com.dorvolia.land.dao.entitiy.RoomInfo;
import com.dorvolia.land.dao.entitiy.UserInfo;
import com.dorvolia.land.notice.response.CreateGroupResponses;
import com.dorvolia.land.notice.response.PersonInfo;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

import java.util.Collections;
import java.util.List;

/**
 * The chat database (greenDAO over SQLite, file "land.db"): the rooms, messages and users of
 * each signed-in user, with the queries the chat, SMS, contact and group screens make.
 */
public class DatabaseManager {
    public static DatabaseManager instance;

    public final DaoSession session;
    private final MessageDao messageDao;
    private final RoomDao roomDao;
    private final UserDao userDao;

    public static synchronized DatabaseManager getInstance() {
        if (instance == null) {
            instance = new DatabaseManager(HkApplication.getInstance());
        }
        return instance;
    }

    private DatabaseManager(Context context) {
        Database db = new DatabaseOpenHelper(context, "land.db", 1) {
            @Override
            public void onCreate(Database db) {
                RoomInfoDao.createTable(db, true);
                MessageInfoDao.createTable(db, true);
                UserInfoDao.createTable(db, true);
            }
        }.getWritableDb();
        session = new DaoSession(db);
        messageDao = new MessageDao(session.messageInfoDao);
        roomDao = new RoomDao(session.roomInfoDao);
        userDao = new UserDao(session.userInfoDao);
    }

    public MessageDao getMessageDao() {
        return messageDao;
    }

    public RoomDao getRoomDao() {
        return roomDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    private static String me() {
        return UserManager.getInstance().getUserId();
    }

    /** Messages; a room's history is ordered by the row number. */
    public static class MessageDao {
        private final MessageInfoDao dao;

        MessageDao(MessageInfoDao dao) {
            this.dao = dao;
        }

        public List<MessageInfo> queryByMsgId(String msgId) {
            return dao.queryBuilder().where(MessageInfoDao.Properties.MsgId.eq(msgId),
                    MessageInfoDao.Properties.UserId.eq(me())).list();
        }

        /** Inserts a new message (stamped with the signed-in user), or writes a stored one back. */
        public void update(MessageInfo info) {
            if (info.getUserId() == null) {
                info.setUserId(me());
            }
            dao.insertOrReplace(info);
        }

        public void delete(MessageInfo info) {
            if (info.getNumber() != null) {
                dao.deleteByKey(info.getNumber());
            } else {
                dao.deleteInTx(queryByMsgId(info.getMsgId()));
            }
        }

        /** Up to limit messages numbered after number, oldest first. */
        public List<MessageInfo> queryAfter(String roomId, String userId, long number, int limit) {
            return dao.queryBuilder().where(MessageInfoDao.Properties.RoomId.eq(roomId),
                    MessageInfoDao.Properties.UserId.eq(userId), MessageInfoDao.Properties.Number.gt(number))
                    .orderAsc(MessageInfoDao.Properties.Number).limit(limit).list();
        }

        /** The limit messages numbered up to number, oldest first. */
        public List<MessageInfo> queryBefore(String roomId, String userId, long number, int limit) {
            List<MessageInfo> list = dao.queryBuilder().where(MessageInfoDao.Properties.RoomId.eq(roomId),
                    MessageInfoDao.Properties.UserId.eq(userId), MessageInfoDao.Properties.Number.le(number))
                    .orderDesc(MessageInfoDao.Properties.Number).limit(limit).list();
            Collections.reverse(list);
            return list;
        }

        /**
         * Page pageIndex (1 = the newest) of pageSize messages, oldest first. offset, the size of
         * the page shown last, is not needed to find the page.
         */
        public List<MessageInfo> queryPage(String roomId, String userId, int offset, int pageIndex, int pageSize) {
            List<MessageInfo> list = dao.queryBuilder().where(MessageInfoDao.Properties.RoomId.eq(roomId),
                    MessageInfoDao.Properties.UserId.eq(userId)).orderDesc(MessageInfoDao.Properties.Number)
                    .offset((pageIndex - 1) * pageSize).limit(pageSize).list();
            Collections.reverse(list);
            return list;
        }

        /** Page pageNumber (from 1) of 25 text messages of the signed-in user holding keyword, newest first. */
        public List<MessageInfo> searchMessages(int pageNumber, String keyword) {
            return dao.queryBuilder().where(MessageInfoDao.Properties.UserId.eq(me()),
                    MessageInfoDao.Properties.Action.eq("0"), MessageInfoDao.Properties.Content.like("%" + keyword + "%"))
                    .orderDesc(MessageInfoDao.Properties.Time).offset((pageNumber - 1) * 25).limit(25).list();
        }

        /** The text messages of a room holding keyword, newest first. */
        public List<MessageInfo> searchRoomMessages(String roomId, String keyword) {
            return dao.queryBuilder().where(MessageInfoDao.Properties.UserId.eq(me()), MessageInfoDao.Properties.RoomId.eq(roomId),
                    MessageInfoDao.Properties.Action.eq("0"), MessageInfoDao.Properties.Content.like("%" + keyword + "%"))
                    .orderDesc(MessageInfoDao.Properties.Time).list();
        }
    }

    /** Rooms of the signed-in user. */
    public static class RoomDao {
        private final RoomInfoDao dao;

        RoomDao(RoomInfoDao dao) {
            this.dao = dao;
        }

        public List<RoomInfo> queryRooms(String roomId) {
            return dao.queryBuilder().where(RoomInfoDao.Properties.RoomId.eq(roomId),
                    RoomInfoDao.Properties.UserId.eq(me())).list();
        }

        public void updateRoom(RoomInfo info) {
            if (info.getUserId() == null) {
                info.setUserId(me());
            }
            dao.insertOrReplace(info);
        }

        /** Stores a room the first time it is opened; a known room keeps its row. */
        public void saveRoom(RoomInfo info) {
            if (queryRooms(info.getRoomId()).isEmpty()) {
                info.setId(null);
                updateRoom(info);
            }
        }

        /** The group's name and image into its room (type "1"), made when missing. */
        public void saveGroupRoom(CreateGroupResponses group) {
            List<RoomInfo> rooms = queryRooms(group.getId());
            RoomInfo room = rooms.isEmpty() ? new RoomInfo() : rooms.get(0);
            room.setRoomId(group.getId());
            room.setName(group.getName());
            room.setImage(group.getHeadImage());
            room.setType("1");
            if (room.getTime() == 0L) {
                room.setTime(System.currentTimeMillis());
            }
            updateRoom(room);
        }

        public List<RoomInfo> searchRooms(String query) {
            return dao.queryBuilder().where(RoomInfoDao.Properties.UserId.eq(me()),
                    RoomInfoDao.Properties.Name.like("%" + query + "%")).list();
        }
    }

    /** People and groups the signed-in user has met (USER_INFO, uId = the person's or group's id). */
    public static class UserDao {
        private final UserInfoDao dao;

        UserDao(UserInfoDao dao) {
            this.dao = dao;
        }

        private void save(String uId, String head, String name, String isExtra, String type) {
            List<UserInfo> known = dao.queryBuilder().where(UserInfoDao.Properties.UId.eq(uId),
                    UserInfoDao.Properties.UserId.eq(me())).list();
            Long id = known.isEmpty() ? null : known.get(0).getId();
            dao.insertOrReplace(new UserInfo(id, uId, head, name, isExtra, me(), type));
        }

        public void saveUser(PersonInfo person) {
            save(person.getId(), person.getHeadImage(), person.getUserName(), person.getIsExternalContacts(), "2");
        }

        public void saveGroup(CreateGroupResponses group) {
            save(group.getId(), group.getHeadImage(), group.getName(), null, "1");
        }

        public void saveUsers(List<UserInfo> users) {
            for (UserInfo user : users) {
                save(user.getUId(), user.getHead(), user.getName(), user.getIsExtra(), "2");
            }
        }

        /** A contact picked in the organisation tree. */
        public void insert(OrgInfo info) {
            save(info.getId(), info.getHeadImage(), info.getName(), null, "2");
        }
    }
}
