package unnamed;

import com.dorvolia.land.contact.response.OrgInfo;
import com.dorvolia.land.dao.entitiy.RoomInfo;
import com.dorvolia.land.notice.response.PersonInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * In-memory copies of the people and group rooms the chat has loaded (and the people the user
 * opened a chat with in this run), by id.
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
}
