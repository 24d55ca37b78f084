package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.StubServer.ok;
import static stubserver.StubServer.str;

/**
 * Groups and search (stub server area): the chat area's groups ({id, name, headImage, members},
 * the first member is the owner; more seeded from group.json) with their members, create, add and
 * remove members, rename and new avatar, quit, each user's do-not-disturb flags, the search of
 * people (the contacts area's, of the caller's company) and the caller's groups by keyword with
 * paging.
 */
public final class GroupArea implements StubServer.Area {
    private static final Pattern MEMBERS = Pattern.compile("/api/im/group/members/([^/]+)");
    private static final Pattern QUIT = Pattern.compile("/api/im/group/quit/([^/]+)");
    private final StubServer server;
    final JsonArray groups;
    private final ContactArea contacts;
    /** userId_conversationId -> "1" when do-not-disturb is on. */
    final Map<String, String> disturb = new HashMap<>();

    GroupArea(StubServer server, JsonArray groups, ContactArea contacts) {
        this.server = server;
        this.groups = groups;
        this.contacts = contacts;
        groups.addAll(StubServer.seed("group.json").getAsJsonArray("groups"));
    }

    @Override
    public JsonObject route(StubServer.Call call) throws StubServer.ApiError {
        Matcher m;
        if ((m = MEMBERS.matcher(call.path)).matches()) {
            JsonArray list = new JsonArray();
            for (JsonElement id : memberOf(m.group(1), call.userId()).getAsJsonArray("members")) {
                list.add(person(id.getAsString()));
            }
            return ok(list);
        }
        if ((m = QUIT.matcher(call.path)).matches()) {
            JsonObject group = memberOf(m.group(1), call.userId());
            if (owner(group).equals(call.userId())) {
                throw new StubServer.ApiError("500", "the owner cannot quit the group");
            }
            group.getAsJsonArray("members").remove(new JsonPrimitive(call.userId()));
            return ok(null);
        }
        switch (call.path) {
            case "/api/im/group/create":
                return ok(create(call.userId(), call.tenantId(), call.json()));
            case "/api/im/group/addMember": {
                JsonObject body = call.json();
                JsonArray members = memberOf(str(body, "groupId"), call.userId()).getAsJsonArray("members");
                for (String id : people(call.tenantId(), body)) {
                    if (!members.contains(new JsonPrimitive(id))) {
                        members.add(id);
                    }
                }
                return ok(null);
            }
            case "/api/im/group/deleteMember": {
                JsonObject body = call.json();
                JsonObject group = ownedBy(str(body, "groupId"), call.userId());
                for (String id : ids(body, "userIdList")) {
                    if (!id.equals(owner(group))) {
                        group.getAsJsonArray("members").remove(new JsonPrimitive(id));
                    }
                }
                return ok(null);
            }
            case "/api/im/group/update": {
                JsonObject body = call.json();
                JsonObject group = ownedBy(str(body, "id"), call.userId());
                for (String key : new String[]{"name", "headImage"}) {
                    if (!str(body, key).isEmpty()) {
                        group.addProperty(key, str(body, key));
                    }
                }
                return ok(info(group, call.userId()));
            }
            case "/api/im/conversation/disturb": {
                JsonObject body = call.json();
                disturb.put(call.userId() + "_" + str(body, "conversationId"), str(body, "notDisturbFlag"));
                return ok(null);
            }
            case "/api/im/search/all": {
                String key = call.query.getOrDefault("keyWord", "");
                JsonObject r = new JsonObject();
                r.add("friendVoList", page(found(call.tenantId(), key), 1, 3));
                r.add("groupVoList", page(groupsFound(call.userId(), key), 1, 3));
                r.add("messageInfoVoList", new JsonArray());
                return ok(r);
            }
            case "/api/im/search/moreContact":
            case "/api/im/search/moreGroup": {
                JsonObject body = call.json();
                String key = str(body, "keyWord");
                JsonArray all = call.path.endsWith("Contact") ? found(call.tenantId(), key) : groupsFound(call.userId(), key);
                JsonObject r = new JsonObject();
                try {
                    r.add("records", page(all, Integer.parseInt(str(body, "pageNumber")), Integer.parseInt(str(body, "pageSize"))));
                } catch (NumberFormatException e) {
                    throw new StubServer.ApiError("500", "bad page");
                }
                return ok(r);
            }
            default:
                return null;
        }
    }

    /** The member ids of a group, the owner first. */
    public List<String> members(String groupId) {
        synchronized (server) {
            return ids(StubServer.byId(groups, groupId), "members");
        }
    }

    public String head(String groupId) {
        synchronized (server) {
            return str(StubServer.byId(groups, groupId), "headImage");
        }
    }

    /** The do-not-disturb flag a user set on a conversation, or null. */
    public String disturb(String userId, String conversationId) {
        synchronized (server) {
            return disturb.get(userId + "_" + conversationId);
        }
    }

    /** A new group of the caller (its owner), the people and the people of the departments. */
    private JsonObject create(String me, String tenant, JsonObject body) throws StubServer.ApiError {
        Set<String> members = new LinkedHashSet<>();
        members.add(me);
        members.addAll(people(tenant, body));
        if (members.size() < 3) {
            throw new StubServer.ApiError("500", "a group needs at least 3 members");
        }
        List<String> names = new ArrayList<>();
        JsonObject group = new JsonObject();
        group.addProperty("id", "g" + (groups.size() + 1));
        group.addProperty("headImage", "");
        JsonArray list = new JsonArray();
        for (String id : members) {
            list.add(id);
            names.add(str(person(id), "userName"));
        }
        group.addProperty("name", String.join(", ", names));
        group.add("members", list);
        groups.add(group);
        return info(group, me);
    }

    /** The users of userIdList and the people of the caller's company in deptIdList's departments (and below). */
    private List<String> people(String tenant, JsonObject body) {
        List<String> ids = ids(body, "userIdList");
        List<String> departs = ids(body, "deptIdList");
        for (int i = 0; i < departs.size(); i++) {
            for (JsonElement e : contacts.departments) {
                if (str(e.getAsJsonObject(), "parentId").equals(departs.get(i))) {
                    departs.add(str(e.getAsJsonObject(), "id"));
                }
            }
        }
        for (JsonElement e : contacts.people) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "tenantId").equals(tenant) && departs.contains(str(p, "departId"))) {
                ids.add(str(p, "id"));
            }
        }
        return ids;
    }

    private JsonArray found(String tenant, String key) {
        JsonArray list = new JsonArray();
        for (JsonElement e : contacts.people) {
            JsonObject p = e.getAsJsonObject();
            if (!key.isEmpty() && str(p, "tenantId").equals(tenant) && str(p, "userName").toLowerCase().contains(key.toLowerCase())) {
                list.add(person(str(p, "id")));
            }
        }
        return list;
    }

    private JsonArray groupsFound(String me, String key) {
        JsonArray list = new JsonArray();
        for (JsonElement e : groups) {
            JsonObject g = e.getAsJsonObject();
            if (!key.isEmpty() && g.getAsJsonArray("members").contains(new JsonPrimitive(me))
                    && str(g, "name").toLowerCase().contains(key.toLowerCase())) {
                list.add(info(g, me));
            }
        }
        return list;
    }

    private static JsonArray page(JsonArray all, int number, int size) {
        JsonArray page = new JsonArray();
        StubServer.page(all.asList(), number, size).forEach(page::add);
        return page;
    }

    private JsonObject info(JsonObject group, String me) {
        JsonObject r = new JsonObject();
        for (String key : new String[]{"id", "name", "headImage"}) {
            r.addProperty(key, str(group, key));
        }
        r.addProperty("memberNum", String.valueOf(group.getAsJsonArray("members").size()));
        r.addProperty("inGroup", group.getAsJsonArray("members").contains(new JsonPrimitive(me)));
        r.addProperty("notDisturbFlag", disturb.getOrDefault(me + "_" + str(group, "id"), "0"));
        return r;
    }

    /** A member as the app's OrgInfo: the contacts area's person, else the seeded user. */
    private JsonObject person(String id) {
        JsonObject p = StubServer.byId(contacts.people, id);
        if (p == null) {
            p = server.user(id);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("userId", id);
        o.addProperty("userName", p == null ? id : str(p, "userName"));
        o.addProperty("headImage", p == null ? "" : str(p, "headImage"));
        return o;
    }

    private static String owner(JsonObject group) {
        return group.getAsJsonArray("members").get(0).getAsString();
    }

    private JsonObject memberOf(String groupId, String me) throws StubServer.ApiError {
        JsonObject group = StubServer.byId(groups, groupId);
        if (group == null || !group.getAsJsonArray("members").contains(new JsonPrimitive(me))) {
            throw new StubServer.ApiError("500", "not a member of this group");
        }
        return group;
    }

    private JsonObject ownedBy(String groupId, String me) throws StubServer.ApiError {
        JsonObject group = memberOf(groupId, me);
        if (!owner(group).equals(me)) {
            throw new StubServer.ApiError("500", "only the owner can do this");
        }
        return group;
    }

    private static List<String> ids(JsonObject body, String key) {
        List<String> ids = new ArrayList<>();
        if (body.has(key) && body.get(key).isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray(key)) {
                ids.add(e.getAsString());
            }
        }
        return ids;
    }
}
