package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static stubserver.StubServer.byId;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.str;

/**
 * Messages to and from ships (api/shipCompany/): each company's text messages (sent, drafts,
 * received, read or not), paged and filtered; send, save a draft, detail, mark read, delete; the
 * company's ships as the tenantCatShip dict (the same ships WarningsArea lists). Seeded from news.json.
 */
final class NewsArea implements StubServer.Area {
    private static final String BASE = "/api/shipCompany/";
    private static final String MSG = BASE + "textMessage/";
    private final StubServer server;
    private final JsonObject seed = StubServer.seed("news.json");
    private final JsonArray messages = seed.getAsJsonArray("messages");
    private int nextId = 1;

    NewsArea(StubServer server) {
        this.server = server;
    }

    @Override
    public JsonObject route(StubServer.Call call) throws StubServer.ApiError {
        String path = call.path;
        if (!path.startsWith(BASE)) {
            return null;
        }
        boolean get = "GET".equals(call.method);
        if (get && path.equals(BASE + "common/dict/getByCode") && "tenantCatShip".equals(call.query.get("code"))) {
            JsonArray dict = new JsonArray();
            for (JsonElement s : ships(call.tenantId())) {
                JsonObject d = new JsonObject();
                d.addProperty("code", str(s.getAsJsonObject(), "id"));
                d.addProperty("name", str(s.getAsJsonObject(), "cnName"));
                dict.add(d);
            }
            return ok(dict);
        }
        if (get && path.equals(MSG + "queryPage")) {
            return ok(page(call.tenantId(), call.query));
        }
        if (get && path.startsWith(MSG + "detailTextMessage/")) {
            return ok(message(call, path.substring((MSG + "detailTextMessage/").length())).deepCopy());
        }
        if ("DELETE".equals(call.method) && path.startsWith(MSG + "deleteTextMessage/")) {
            messages.remove(message(call, path.substring((MSG + "deleteTextMessage/").length())));
            return ok(null);
        }
        if ("PUT".equals(call.method) && path.equals(MSG + "pressRead")) {
            message(call, str(call.json(), "id")).addProperty("readStatus", "1");
            return ok(null);
        }
        if ("POST".equals(call.method) && path.equals(MSG + "addTextMessage")) {
            store(call);
            return ok(null);
        }
        return null;
    }

    private JsonArray ships(String tenantId) {
        JsonArray list = new JsonArray();
        for (JsonElement s : seed.getAsJsonArray("ships")) {
            if (str(s.getAsJsonObject(), "tenantId").equals(tenantId)) {
                list.add(s.deepCopy());
            }
        }
        return list;
    }

    /** The company's messages that pass every filter given, newest first, one page of them. */
    private JsonObject page(String tenantId, java.util.Map<String, String> q) {
        boolean received = "1".equals(q.get("pushReceive"));
        String time = received ? "receiveTime" : "sendTime";
        String start = q.getOrDefault(received ? "receiveTimeStart" : "sendTimeStart", "");
        String end = q.getOrDefault(received ? "receiveTimeEnd" : "sendTimeEnd", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : messages) {
            JsonObject m = e.getAsJsonObject();
            if (str(m, "tenantId").equals(tenantId) && str(m, "pushReceive").equals(q.getOrDefault("pushReceive", ""))
                    && matches(m, "shipId", q.get("shipId")) && matches(m, "readStatus", q.get("readStatus"))
                    && matches(m, "sendStatus", q.get("sendStatus"))
                    && (start.isEmpty() || str(m, time).compareTo(start) >= 0)
                    && (end.isEmpty() || str(m, time).compareTo(end) <= 0)) {
                found.add(m);
            }
        }
        found.sort((a, b) -> str(b, time).compareTo(str(a, time)));
        int size = Integer.parseInt(q.getOrDefault("pageSize", "10"));
        JsonArray records = new JsonArray();
        for (JsonObject m : StubServer.page(found, Integer.parseInt(q.getOrDefault("pageNo", "1")), size)) {
            records.add(m.deepCopy());
        }
        JsonObject page = new JsonObject();
        page.addProperty("total", found.size());
        page.add("records", records);
        return page;
    }

    private static boolean matches(JsonObject m, String key, String wanted) {
        return wanted == null || wanted.isEmpty() || str(m, key).equals(wanted);
    }

    private JsonObject message(StubServer.Call call, String id) throws StubServer.ApiError {
        JsonObject m = byId(messages, id);
        if (m == null || !str(m, "tenantId").equals(call.tenantId())) {
            throw new StubServer.ApiError("500", "message not found");
        }
        return m;
    }

    /** A new message from the request, or the draft of that id updated; status "1" sends it. */
    private void store(StubServer.Call call) throws StubServer.ApiError {
        JsonObject req = call.json();
        String id = str(req, "id");
        JsonObject m;
        if (id.isEmpty()) {
            m = new JsonObject();
            m.addProperty("id", "n" + nextId++);
            m.addProperty("tenantId", call.tenantId());
            m.addProperty("pushReceive", "0");
            m.addProperty("sendStatus", "1");
            m.addProperty("readStatus", "0");
            messages.add(m);
        } else {
            m = message(call, id);
            if (!"0".equals(str(m, "status"))) {
                throw new StubServer.ApiError("500", "a sent message can't be changed");
            }
        }
        for (String key : new String[]{"messageName", "messageContent", "shipId", "shipName", "status"}) {
            m.addProperty(key, str(req, key));
        }
        m.addProperty("sendUserName", str(server.user(call.userId()), "userName"));
        m.addProperty("sendTime", "1".equals(str(req, "status"))
                ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()) : "");
    }
}
