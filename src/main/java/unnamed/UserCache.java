package unnamed;

import com.dorvolia.land.dao.entitiy.UserInfo;
import com.dorvolia.land.dao.entity.db.greendao.UserInfoDao;
import com.dorvolia.land.sms.response.SearchSmsInfo;

import java.util.Collections;
import java.util.List;

/**
 * The people the signed-in user has met, as stored in the database (USER_INFO): the SMS screens'
 * contacts, whose number is their name.
 */
public class UserCache {
    private static final UserCache INSTANCE = new UserCache();

    public static UserCache getInstance() {
        return INSTANCE;
    }

    /** The person or contact with that id, or null. */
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
