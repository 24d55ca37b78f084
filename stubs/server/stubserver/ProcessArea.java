package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * The approval processes (ServerConfig.apiUrl + "/flow-center/oa/item/"), seeded from
 * processes.json: the lists to do, handled, applied and copied (paged, filtered by name, group,
 * status and dates), the groups, the forms a user can start, each process's H5 page, the page's
 * approve and return (which change what the lists show) and the attachments the pages offer.
 */
final class ProcessArea implements StubServer.Area {
    private static final String BASE = "/api/flow-center/oa/item/";
    private final JsonObject seed = StubServer.seed("processes.json");
    private final JsonArray processes = seed.getAsJsonArray("processes");
    private final Supplier<String> baseUrl;

    ProcessArea(Supplier<String> baseUrl) {
        this.baseUrl = baseUrl;
        for (int i = 1; i <= seed.get("extraTodos").getAsInt(); i++) {
            JsonObject p = JsonParser.parseString("{\"id\":\"r" + i + "\",\"name\":\"Routine check " + i + "\",\"groupId\":\"g2\","
                    + "\"status\":\"SPZ\",\"startTime\":\"2024-05-" + (10 + i) + " 09:00:00\",\"starter\":\"2\","
                    + "\"approver\":\"1\",\"handled\":[],\"copy\":[],\"priority\":60}").getAsJsonObject();
            processes.add(p);
        }
    }

    @Override
    public JsonObject route(StubServer.Call call) throws StubServer.ApiError {
        if (!call.path.startsWith(BASE)) {
            return null;
        }
        String path = call.path.substring(BASE.length());
        if (path.startsWith("h5/")) {
            return approve(path.substring(3), call);
        }
        String me = call.userId();
        switch (path) {
            case "group/root":
                return StubServer.ok(seed.getAsJsonArray("groups"));
            case "list/group":
                return StubServer.ok(forms(call, false));
            case "list/most":
                return StubServer.ok(forms(call, true));
            case "process/todo":
                return list(call, p -> has(p, "approver", me) && "SPZ".equals(StubServer.str(p, "status")));
            case "process/myApproval":
                return list(call, p -> p.getAsJsonArray("handled").contains(new JsonPrimitive(me)));
            case "process/apply":
                return list(call, p -> has(p, "starter", me));
            case "process/copy":
                return list(call, p -> p.getAsJsonArray("copy").contains(new JsonPrimitive(me)));
            default:
                return null;
        }
    }

    private static boolean has(JsonObject p, String key, String value) {
        return StubServer.str(p, key).equals(value);
    }

    /** One page of the processes the user sees in that list, narrowed by the query. */
    private JsonObject list(StubServer.Call call, Predicate<JsonObject> mine) {
        String name = call.query.getOrDefault("processDefinitionName", "");
        String group = call.query.getOrDefault("groupId", "");
        String status = call.query.getOrDefault("processType", "");
        String from = call.query.getOrDefault("startTime", "");
        String to = call.query.getOrDefault("endTime", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : processes) {
            JsonObject p = e.getAsJsonObject();
            String time = StubServer.str(p, "startTime");
            if (mine.test(p) && StubServer.str(p, "name").contains(name) && (group.isEmpty() || has(p, "groupId", group))
                    && (status.isEmpty() || has(p, "status", status))
                    && (from.isEmpty() || time.compareTo(from) >= 0) && (to.isEmpty() || time.compareTo(to) <= 0)) {
                found.add(p);
            }
        }
        int size = Integer.parseInt(call.query.getOrDefault("pageSize", "10"));
        JsonArray records = new JsonArray();
        for (JsonObject p : StubServer.page(found, Integer.parseInt(call.query.getOrDefault("pageNo", "1")), size)) {
            JsonObject r = new JsonObject();
            r.addProperty("processInstanceId", StubServer.str(p, "id"));
            r.addProperty("processDefinitionName", StubServer.str(p, "name"));
            r.addProperty("processStatus", StubServer.str(p, "status"));
            r.addProperty("groupId", StubServer.str(p, "groupId"));
            r.addProperty("startTime", StubServer.str(p, "startTime"));
            r.addProperty("initiateDate", StubServer.str(p, "startTime"));
            r.addProperty("businessKey", "bk-" + StubServer.str(p, "id"));
            r.addProperty("taskId", "t-" + StubServer.str(p, "id"));
            r.add("priority", p.get("priority"));
            records.add(r);
        }
        JsonObject result = new JsonObject();
        result.addProperty("total", found.size());
        result.add("records", records);
        return StubServer.ok(result);
    }

    /** The forms whose name holds the query's name: by group (each with its items), or the used ones, most used first. */
    private JsonArray forms(StubServer.Call call, boolean most) {
        String name = call.query.getOrDefault("name", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("forms")) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            f.addProperty("url", pages() + "form/" + StubServer.str(f, "code"));
            if (StubServer.str(f, "name").contains(name) && (!most || f.get("uses").getAsInt() > 0)) {
                found.add(f);
            }
        }
        JsonArray out = new JsonArray();
        if (most) {
            found.sort((a, b) -> b.get("uses").getAsInt() - a.get("uses").getAsInt());
            found.forEach(out::add);
            return out;
        }
        for (JsonElement g : seed.getAsJsonArray("groups")) {
            JsonObject group = g.getAsJsonObject().deepCopy();
            JsonArray items = new JsonArray();
            found.stream().filter(f -> has(f, "groupId", StubServer.str(group, "id"))).forEach(items::add);
            group.add("items", items);
            if (items.size() > 0) {
                out.add(group);
            }
        }
        return out;
    }

    /** The pages and the attachments they offer. */
    @Override
    public byte[] file(String path) {
        String rest = path.startsWith(BASE) ? path.substring(BASE.length()) : "";
        JsonElement attachment = rest.startsWith("file/") ? seed.getAsJsonObject("attachments").get(rest.substring(5)) : null;
        String content = attachment != null ? attachment.getAsString() : rest.startsWith("h5/") ? page(rest.substring(3)) : null;
        return content == null ? null : content.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /**
     * A process's approve or return, which its page's form posts: the process leaves the
     * approver's to-do list.
     */
    private JsonObject approve(String path, StubServer.Call call) throws StubServer.ApiError {
        String[] part = path.split("/");
        JsonObject p = StubServer.byId(processes, part[0]);
        if (p == null || part.length != 2 || !"POST".equals(call.method)) {
            return null;
        }
        String me = call.userId();
        if (!has(p, "approver", me)) {
            throw new StubServer.ApiError("500", "not the approver");
        }
        p.addProperty("status", part[1].equals("approve") ? "BJ" : "BH");
        p.addProperty("approver", "");
        p.getAsJsonArray("handled").add(me);
        return StubServer.ok(null);
    }

    /**
     * The H5 pages: a process's page (which the app opens with the process's id) and a new form's
     * page. The page calls the app's HKNativeClient bridge.
     */
    private String page(String path) {
        String[] part = path.split("/");
        JsonObject p = StubServer.byId(processes, part[0]);
        String title = p != null ? StubServer.str(p, "name") : part.length == 2 && part[0].equals("form") ? "New " + part[1] : null;
        if (title == null) {
            return null;
        }
        return "<html><head><title>" + title + "</title></head><body>\n"
                + "<form method=post action=" + part[0] + "/approve><button>Approve</button></form>\n"
                + "<input type=file><button onclick=\"HKNativeClient.openImageChooser('3','0')\">Images</button>\n"
                + "<a onclick=\"HKNativeClient.downloadTixiFile('" + pages().replace("h5/", "file/contract.txt") + "','contract.txt')\">contract.txt</a>\n"
                + "<button onclick=\"HKNativeClient.closeWapPage()\">Close</button>\n"
                + "<script>function getPic(b){document.body.append(JSON.parse(b).length+' images')}</script></body></html>";
    }

    private String pages() {
        return baseUrl.get() + "api/flow-center/oa/item/h5/";
    }
}
