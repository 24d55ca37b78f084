package unnamed;

import com.dorvolia.land.contact.response.OrgInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The people the user opened a chat with in this run, by id.
 */
public class UserCache {
    private static final UserCache INSTANCE = new UserCache();
    private final Map<String, OrgInfo> people = new HashMap<>();

    public static UserCache getInstance() {
        return INSTANCE;
    }

    public void add(OrgInfo info) {
        people.put(info.getId(), info);
    }
}
