package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.StubServer.byId;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.str;

/**
 * The contacts endpoints (/api/im/contact/...), seeded from contact.json: the organisation tree of
 * the caller's company, its people by keyword, each user's external contacts (paged), the
 * requests to become contacts with their reasons, their acceptance and read marks.
 */
final class ContactArea implements StubServer.Area {
    private static final String BASE = "/api/im/contact/";
    final JsonArray departments;
    final JsonArray people;
    final JsonObject outContacts;
    final JsonArray requests;

    ContactArea() {
        JsonObject seed = StubServer.seed("contact.json");
        departments = seed.getAsJsonArray("departments");
        people = seed.getAsJsonArray("people");
        outContacts = seed.getAsJsonObject("outContacts");
        requests = seed.getAsJsonArray("requests");
    }

    @Override
    public JsonObject route(StubServer.Call call) throws StubServer.ApiError {
        if (!call.path.startsWith(BASE)) {
            return null;
        }
        String path = call.path.substring(BASE.length());
        switch (path) {
            case "currentOrg":
                return ok(currentOrg(call.userId(), call.tenantId()));
            case "department":
                return ok(department(call.tenantId(), call.query.getOrDefault("departId", "")));
            case "searchOrgUser":
                return ok(searchOrg(call.tenantId(), call.query.getOrDefault("keyWord", "").toLowerCase()));
            case "outContacts":
                return ok(outContacts(call.userId(), call.query));
            case "searchOutContact":
                return ok(searchOut(call.userId(), call.query.getOrDefault("phone", "")));
            case "addOutContact":
                return ok(addRequest(call.userId(), call.json()));
            case "newContacts":
                return ok(newContacts(call.userId()));
            case "agree":
                return ok(agree(call.userId(), call.query.getOrDefault("id", "")));
            case "readAsk":
                return ok(readAll(call.userId()));
            default:
                return null;
        }
    }

    /** The caller's department in this company, its path from the top level in sysOrgTreeList. */
    private JsonElement currentOrg(String me, String tenant) {
        JsonObject person = byId(people, me);
        if (person == null || !str(person, "tenantId").equals(tenant)) {
            return null;
        }
        JsonArray path = new JsonArray();
        for (JsonObject d = byId(departments, str(person, "departId")); d != null; d = byId(departments, str(d, "parentId"))) {
            path.add(org(d));
        }
        JsonArray fromTop = new JsonArray();
        for (int i = path.size() - 1; i >= 0; i--) {
            fromTop.add(path.get(i));
        }
        JsonObject org = org(byId(departments, str(person, "departId")));
        org.add("sysOrgTreeList", fromTop);
        return org;
    }

    /** The departments under departId ("" = the top level) with their head counts, and its people. */
    private JsonObject department(String tenant, String departId) {
        JsonArray orgs = new JsonArray();
        for (JsonElement e : departments) {
            JsonObject d = e.getAsJsonObject();
            if (str(d, "tenantId").equals(tenant) && str(d, "parentId").equals(departId)) {
                JsonObject org = org(d);
                org.addProperty("count", String.valueOf(headCount(str(d, "id"))));
                orgs.add(org);
            }
        }
        JsonArray users = new JsonArray();
        for (JsonElement e : people) {
            if (!departId.isEmpty() && str(e.getAsJsonObject(), "departId").equals(departId)) {
                users.add(user(e.getAsJsonObject()));
            }
        }
        JsonObject r = new JsonObject();
        r.add("sysOrgList", orgs);
        r.add("userList", users);
        return r;
    }

    private int headCount(String departId) {
        int n = 0;
        for (JsonElement e : people) {
            n += str(e.getAsJsonObject(), "departId").equals(departId) ? 1 : 0;
        }
        for (JsonElement e : departments) {
            if (str(e.getAsJsonObject(), "parentId").equals(departId)) {
                n += headCount(str(e.getAsJsonObject(), "id"));
            }
        }
        return n;
    }

    private JsonObject searchOrg(String tenant, String keyword) {
        JsonArray found = new JsonArray();
        for (JsonElement e : people) {
            JsonObject p = e.getAsJsonObject();
            if (!keyword.isEmpty() && str(p, "tenantId").equals(tenant)
                    && (str(p, "userName").toLowerCase().contains(keyword) || str(p, "phone").contains(keyword))) {
                found.add(user(p));
            }
        }
        return records(found);
    }

    private JsonObject outContacts(String me, java.util.Map<String, String> q) throws StubServer.ApiError {
        int page;
        int size;
        try {
            page = Integer.parseInt(q.getOrDefault("pageNumber", "1"));
            size = Integer.parseInt(q.getOrDefault("pageSize", "25"));
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError("500", "bad page");
        }
        JsonArray all = contactsOf(me);
        JsonArray records = new JsonArray();
        for (JsonElement id : StubServer.page(all.asList(), page, size)) {
            records.add(user(byId(people, id.getAsString())));
        }
        JsonObject r = records(records);
        r.addProperty("total", all.size());
        return r;
    }

    private JsonObject searchOut(String me, String phone) {
        JsonArray found = new JsonArray();
        for (JsonElement e : people) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "phone").equals(phone) && !str(p, "id").equals(me)) {
                found.add(user(p));
            }
        }
        return records(found);
    }

    /** Stores the request for the other user, with its reason (which may be empty). */
    private JsonElement addRequest(String me, JsonObject body) throws StubServer.ApiError {
        String to = str(body, "userId");
        if (byId(people, to) == null || to.equals(me)) {
            throw new StubServer.ApiError("500", "user not found");
        }
        if (contactsOf(me).contains(new com.google.gson.JsonPrimitive(to))) {
            throw new StubServer.ApiError("500", "already an external contact");
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", "r" + (requests.size() + 1));
        r.addProperty("fromId", me);
        r.addProperty("toId", to);
        r.addProperty("remarks", str(body, "remarks"));
        r.addProperty("handleFlag", "0");
        r.addProperty("readFlag", "0");
        requests.add(r);
        return null;
    }

    /** The caller's open requests, newest first. */
    private JsonObject newContacts(String me) {
        JsonArray list = new JsonArray();
        for (int i = requests.size() - 1; i >= 0; i--) {
            JsonObject r = requests.get(i).getAsJsonObject();
            if (str(r, "toId").equals(me) && str(r, "handleFlag").equals("0")) {
                JsonObject item = r.deepCopy();
                item.addProperty("userName", str(byId(people, str(r, "fromId")), "userName"));
                list.add(item);
            }
        }
        return records(list);
    }

    /** Accepts a request to the caller: both users become each other's external contacts. */
    private JsonElement agree(String me, String id) throws StubServer.ApiError {
        JsonObject r = byId(requests, id);
        if (r == null || !str(r, "toId").equals(me)) {
            throw new StubServer.ApiError("500", "request not found");
        }
        r.addProperty("handleFlag", "1");
        String from = str(r, "fromId");
        if (!contactsOf(me).contains(new com.google.gson.JsonPrimitive(from))) {
            contactsOf(me).add(from);
            contactsOf(from).add(me);
        }
        return null;
    }

    /** Marks the caller's requests read; answers how many were unread. */
    private JsonElement readAll(String me) {
        int unread = 0;
        for (JsonElement e : requests) {
            JsonObject r = e.getAsJsonObject();
            if (str(r, "toId").equals(me) && str(r, "readFlag").equals("0")) {
                r.addProperty("readFlag", "1");
                unread++;
            }
        }
        return new com.google.gson.JsonPrimitive(unread);
    }

    JsonArray contactsOf(String userId) {
        if (!outContacts.has(userId)) {
            outContacts.add(userId, new JsonArray());
        }
        return outContacts.getAsJsonArray(userId);
    }

    private static JsonObject org(JsonObject d) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(d, "id"));
        o.addProperty("name", str(d, "name"));
        o.addProperty("parentId", str(d, "parentId"));
        return o;
    }

    private static JsonObject user(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", str(p, "id"));
        o.addProperty("id", str(p, "id"));
        o.addProperty("userName", str(p, "userName"));
        o.addProperty("phone", str(p, "phone"));
        o.addProperty("headImage", str(p, "headImage"));
        return o;
    }

    private static JsonObject records(JsonArray list) {
        JsonObject r = new JsonObject();
        r.add("records", list);
        return r;
    }
}
