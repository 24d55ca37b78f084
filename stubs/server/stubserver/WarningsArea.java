package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static stubserver.StubServer.byId;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.str;

/**
 * Stub server area of the warnings (AI monitoring alerts): the paged and filtered list, detail,
 * handling records, status changes and handling, the filters' ships, points and types, the crews
 * to pick for a handling, the users' warning permissions and the live stream address. Seeded from
 * warnings.json; a change of status or a handling is stored and shows in later lists and details.
 */
final class WarningsArea implements StubServer.Area {
    private final JsonObject seed = StubServer.seed("warnings.json");
    /** The server, whose seed names a warning's company. */
    private final StubServer server;
    private final java.util.Map<String, byte[]> files = new java.util.HashMap<>();
    private int nextRecord = 100;

    /** The warnings' pictures and videos, served by path. */
    WarningsArea(StubServer server) {
        this.server = server;
        for (JsonElement e : seed.getAsJsonArray("warnings")) {
            JsonObject w = e.getAsJsonObject();
            if (w.has("videoAddress")) {
                files.put("/" + str(w, "videoAddress"), ("video of warning " + str(w, "id")).getBytes());
            }
            for (JsonElement a : w.has("attachments") ? w.getAsJsonArray("attachments") : new JsonArray()) {
                files.put("/" + str(a.getAsJsonObject(), "fileAddress"), picture());
            }
        }
    }

    /** A small PNG picture. */
    private static byte[] picture() {
        try {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(8, 6, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    @Override
    public JsonObject route(StubServer.Call call) throws StubServer.ApiError {
        String p = call.path;
        boolean get = "GET".equals(call.method);
        if (get && p.equals("/api/warnings/warning/getByPage")) {
            return ok(page(call));
        }
        if (get && p.equals("/api/warnings/warning/getById")) {
            return ok(detail(warningById(call, call.query.get("id"))));
        }
        if (get && p.equals("/api/warnings/warningHandleProcess/getPageByWarningId")) {
            call.userId();
            JsonArray records = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("records")) {
                if (str(e.getAsJsonObject(), "warningId").equals(call.query.get("warningId"))) {
                    records.add(e); // newest first: later records are inserted at the front
                }
            }
            JsonObject r = new JsonObject();
            r.add("records", records);
            return ok(r);
        }
        if (!get && p.equals("/api/warnings/warning/updateStatus")) {
            JsonObject req = call.json();
            JsonObject w = warningById(call, str(req, "id"));
            String status = str(req, "status");
            w.addProperty("status", status);
            JsonObject record = record(call, w, status.equals("4") ? "2" : "1");
            return ok(new com.google.gson.JsonPrimitive(str(record, "id")));
        }
        if (!get && p.equals("/api/warnings/warningHandleProcess/handleWarnings")) {
            JsonObject req = call.json();
            JsonObject w = warningById(call, str(req, "warningId"));
            if (str(req, "crewIds").isEmpty()) {
                throw new StubServer.ApiError("500", "no crew chosen");
            }
            w.addProperty("status", str(req, "status").isEmpty() ? "5" : str(req, "status"));
            JsonObject record = record(call, w, "3");
            for (String key : new String[]{"fileAddress", "handleType", "crewIds", "crewNames", "remarks"}) {
                record.addProperty(key, str(req, key));
            }
            return ok(new com.google.gson.JsonPrimitive(str(record, "id")));
        }
        if (get && p.equals("/api/platform/warning/model/getByList")) {
            call.userId();
            return ok(seed.getAsJsonArray("types"));
        }
        if (get && p.equals("/api/shipCompany/shipExt/queryList")) {
            String tenant = call.tenantId();
            JsonArray ships = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("ships")) {
                if (str(e.getAsJsonObject(), "tenantId").equals(tenant)) {
                    ships.add(e);
                }
            }
            return ok(ships);
        }
        if (get && p.equals("/api/shipCompany/common/dict/getByCode")) {
            String code = call.query.getOrDefault("code", "currentCrew");
            if (code.equals("installation_point")) {
                call.userId();
                return ok(seed.getAsJsonArray("points"));
            }
            if (code.equals("currentCrew")) {
                call.userId();
                JsonElement crew = seed.getAsJsonObject("crews").get(call.query.get("shipId"));
                return ok(crew == null ? new JsonArray() : crew);
            }
            return null; // another area's code
        }
        if (get && p.equals("/api/ucenter/user/getMyWarnInfo")) {
            JsonArray list = new JsonArray();
            JsonArray codes = seed.getAsJsonObject("permissions").getAsJsonArray(call.userId());
            for (JsonElement code : codes == null ? new JsonArray() : codes) {
                JsonObject perm = new JsonObject();
                perm.addProperty("id", code.getAsString());
                perm.addProperty("permissionCode", code.getAsString());
                list.add(perm);
            }
            return ok(list);
        }
        if (!get && p.equals("/api/ffmpeg/stream/start")) {
            call.userId();
            JsonObject req = call.json();
            if (str(req, "shipId").isEmpty()) {
                throw new StubServer.ApiError("500", "no ship");
            }
            JsonObject v = new JsonObject();
            v.addProperty("streamId", str(req, "shipId") + "-" + str(req, "channelId"));
            v.addProperty("streamUrl", "rtsp://127.0.0.1:8554/" + str(req, "shipId") + "/" + str(req, "channelId"));
            return ok(v);
        }
        return null;
    }

    private JsonObject page(StubServer.Call call) throws StubServer.ApiError {
        String tenant = call.tenantId();
        java.util.Map<String, String> q = call.query;
        List<String> ships = q.getOrDefault("shipIdList", "").isEmpty() ? null : Arrays.asList(q.get("shipIdList").split(","));
        String start = q.getOrDefault("startTime", "");
        String end = q.getOrDefault("endTime", "");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("warnings")) {
            JsonObject w = e.getAsJsonObject();
            String time = str(w, "createTime");
            if (str(w, "tenantId").equals(tenant)
                    && (q.getOrDefault("tabStatus", "").isEmpty() || str(w, "status").equals(q.get("tabStatus")))
                    && (ships == null || ships.contains(str(w, "shipId")))
                    && (q.getOrDefault("videoPointsType", "").isEmpty() || str(w, "videoPoints").equals(q.get("videoPointsType")))
                    && (q.getOrDefault("type", "").isEmpty() || str(w, "type").equals(q.get("type")))
                    && (start.isEmpty() || time.compareTo(start) >= 0)
                    && (end.isEmpty() || time.substring(0, Math.min(time.length(), end.length())).compareTo(end) <= 0)) {
                hits.add(w);
            }
        }
        hits.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
        int size = Integer.parseInt(q.getOrDefault("pageSize", "10"));
        JsonArray records = new JsonArray();
        for (JsonObject w : StubServer.page(hits, Integer.parseInt(q.getOrDefault("pageNumber", "1")), size)) {
            JsonObject r = new JsonObject();
            for (String key : new String[]{"id", "type", "level", "shipId", "status", "createTime"}) {
                r.addProperty(key, str(w, key));
            }
            r.addProperty("warningNo", "NO-" + str(w, "id"));
            r.addProperty("shipName", str(byId(seed.getAsJsonArray("ships"), str(w, "shipId")), "cnName"));
            r.addProperty("name", typeName(str(w, "type")));
            records.add(r);
        }
        JsonObject r = new JsonObject();
        r.addProperty("total", hits.size());
        r.add("records", records);
        return r;
    }

    private JsonObject detail(JsonObject w) {
        JsonObject d = new JsonObject();
        for (String key : new String[]{"id", "type", "level", "shipId", "status", "channel", "createTime", "videoSecret", "tenantId"}) {
            d.addProperty(key, str(w, key));
        }
        d.addProperty("warningNo", "NO-" + str(w, "id"));
        d.addProperty("typeName", typeName(str(w, "type")));
        d.addProperty("shipName", str(byId(seed.getAsJsonArray("ships"), str(w, "shipId")), "cnName"));
        d.addProperty("tenantName", str(byId(server.seed.getAsJsonArray("companies"), str(w, "tenantId")), "name"));
        d.addProperty("videoPoints", pointName(str(w, "videoPoints"))); // the detail shows it as the point
        d.addProperty("videoAddress", str(w, "videoAddress"));
        JsonArray attachments = new JsonArray();
        for (JsonElement e : w.has("attachments") ? w.getAsJsonArray("attachments") : new JsonArray()) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("warningId", str(w, "id"));
            attachments.add(a);
        }
        d.add("warningAttachmentVoList", attachments);
        return d;
    }

    private String pointName(String code) {
        return nameOf("points", "code", "name", code);
    }

    private String typeName(String code) {
        return nameOf("types", "warningModelCode", "warningModelName", code);
    }

    /** The name of the seed list's entry whose codeKey is code, or the code when none is. */
    private String nameOf(String list, String codeKey, String nameKey, String code) {
        for (JsonElement e : seed.getAsJsonArray(list)) {
            if (str(e.getAsJsonObject(), codeKey).equals(code)) {
                return str(e.getAsJsonObject(), nameKey);
            }
        }
        return code;
    }

    private JsonObject warningById(StubServer.Call call, String id) throws StubServer.ApiError {
        String tenant = call.tenantId();
        JsonObject w = byId(seed.getAsJsonArray("warnings"), id);
        if (w == null || !str(w, "tenantId").equals(tenant)) {
            throw new StubServer.ApiError("500", "warning not found");
        }
        return w;
    }

    /** A handling record of the warning, stored first (newest first). */
    private JsonObject record(StubServer.Call call, JsonObject w, String status) throws StubServer.ApiError {
        JsonObject r = new JsonObject();
        r.addProperty("id", "r" + nextRecord++);
        r.addProperty("warningId", str(w, "id"));
        r.addProperty("status", status);
        r.addProperty("processor", call.userId());
        r.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        JsonArray records = seed.getAsJsonArray("records");
        JsonArray sorted = new JsonArray();
        sorted.add(r);
        sorted.addAll(records);
        seed.add("records", sorted);
        return r;
    }

    @Override
    public byte[] file(String path) {
        return files.get(path);
    }
}
