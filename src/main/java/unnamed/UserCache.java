package unnamed;

import com.dorvolia.land.contact.response.OrgInfo;
import com.dorvolia.land.dao.entitiy.RoomInfo;
import com.dorvolia.land.dao.entitiy.UserInfo;
import com.dorvolia.land.dao.entity.db.greendao.UserInfoDao;
import com.dorvolia.land.notice.response.PersonInfo;
import com.dorvolia.land.sms.response.SearchSmsInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * In-memory copies of the people the user opened a chat with and of the people and group rooms
 * the chat has loaded, by id; the SMS contacts, whose number is their name, are kept in the
 * database (USER_INFO).
 */
public class UserCache {
    private static final UserCache INSTANCE = new UserCache();
    private final Map<String, OrgInfo> people = new HashMap<>();
    private final Map<String, PersonInfo> persons = new HashMap<>();
    private final Map<String, RoomInfo> rooms = new HashMap<>();

    public static UserCache getInstance() {
        return INSTANCE;
    }

    public void add(OrgInfo info) {
        people.put(info.getId(), info);
    }

    public void cachePerson(PersonInfo person) {
        persons.put(person.getId(), person);
    }

    public void cacheRoom(RoomInfo room) {
        rooms.put(room.getRoomId(), room);
    }

    /** The stored person or contact with that id, or null. */
    public UserInfo getUser(String id) {
        List<UserInfo> users = DatabaseManager.getInstance().session.userInfoDao.queryBuilder()
                .where(UserInfoDao.Properties.UId.eq(id),
                        UserInfoDao.Properties.UserId.eq(UserManager.getInstance().getUserId())).list();
        return users.isEmpty() ? null : users.get(0);
    }

    /** An SMS contact, named by its number. */
    public void saveContact(SearchSmsInfo info) {
        DatabaseManager.getInstance().getUserDao().saveUsers(Collections.singletonList(
                new UserInfo(null, info.getId(), info.getHeadImage(), info.getPhone(), null)));
    }
}
