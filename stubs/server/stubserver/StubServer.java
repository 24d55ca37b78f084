package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stub server: a small stand-in for the app's server, for tests and the start command. It serves
 * the login, password, tenant, work, product, profile and upgrade endpoints on 127.0.0.1 from
 * in-memory data seeded from seed.json. Every answer is a BaseResponse
 * {code, message, errorCode, result, success}; calls that need a token read it from the header
 * "token" and answer code "401" without a valid one. Unknown paths get HTTP 404. The endpoints
 * of the other areas (warnings, videos, messages...) and their files are served by the Area
 * classes beside it.
 */
public final class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final String IM = "/api/im/";
    private static final Pattern LAST_VERSION = Pattern.compile("/api/im/([^/]+)/service/getLastVersion");
    private static final Pattern APP_LIST = Pattern.compile("/api/im/[^/]+/cloud/application/list");
    private static final Pattern INFORMATION = Pattern.compile("/api/im/contact/getInformation/([^/]+)");

    private final HttpServer http;
    private HttpsServer https;
    private final ExecutorService executor;
    private final SecureRandom random = new SecureRandom();
    // All state below is guarded by this.
    final JsonObject seed;
    private final Map<String, String[]> sessions = new HashMap<>(); // token -> {userId, tenantId}
    private final Map<String, String> smsCodes = new HashMap<>();   // phone -> last issued code
    private final Set<String> verifiedPhones = new HashSet<>();     // passed identityAuthentication

    /** An answer with a code other than 200. */
    static final class ApiError extends Exception {
        final String code;

        ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request as an area sees it; the session ({userId, tenantId}) is null without a valid token. */
    static final class Call {
        final String method;
        final String path;
        final Map<String, String> query;
        final String body;
        private final String[] session;

        Call(String method, String path, Map<String, String> query, String body, String[] session) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.session = session;
        }

        /** The caller's user id; answers 401 without a valid token. */
        String userId() throws ApiError {
            if (session == null) {
                throw new ApiError("401", "token expired");
            }
            return session[0];
        }

        /** The company of the caller's session; answers 401 without a valid token. */
        String tenantId() throws ApiError {
            userId();
            return session[1];
        }

        JsonObject json() throws ApiError {
            return StubServer.json(body);
        }
    }

    /** The endpoints of one area of the app, with their state; called with the server's lock held. */
    interface Area {
        /** The answer, or null for a path that is not this area's. */
        JsonObject route(Call call) throws ApiError;

        /** The bytes of a file (an image) this area serves at that path, or null. */
        default byte[] file(String path) {
            return null;
        }
    }

    // Files the areas serve by path (pictures, videos): guarded by this.
    // Each area's state lives as long as this server.
    private final ContactArea contacts = new ContactArea();
    private final ChatArea chat = new ChatArea(this);
    private final List<Area> areas = List.of(
            contacts,
            chat,
            new VideoArea(),
            new SmsArea(seed("sms.json")),
            new ProcessArea(this::baseUrl),
            new PersonArea(this),
            new GroupArea(this, chat.groups, contacts),
            new WarningsArea(this),
            new NewsArea(this));

    private StubServer(JsonObject seed) throws IOException {
        this.seed = seed;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        // The download switch is fetched from a fixed https host on port 443, which the runs'
        // hosts setting resolves to 127.0.0.1: served here too when a key store is given.
        String keyStore = System.getProperty("stub.keystore");
        if (keyStore != null) {
            try {
                https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            } catch (java.net.BindException e) {
                // another run on this machine serves port 443: this one goes without the download switch
                System.err.println("stub server: port 443 is taken, no https");
                return;
            }
            https.setHttpsConfigurator(new HttpsConfigurator(tls(keyStore)));
            https.setExecutor(executor);
            https.createContext("/", this::handle);
            https.start();
        }
    }

    private static SSLContext tls(String keyStore) throws IOException {
        try (InputStream in = new java.io.FileInputStream(keyStore)) {
            char[] password = "changeit".toCharArray();
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(in, password);
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(store, password);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            return context;
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Starts a server seeded from seed.json on 127.0.0.1 and a free port. */
    public static StubServer start() {
        try {
            return new StubServer(seed("seed.json"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A seed file of stubserver/ on the class path, read anew. */
    static JsonObject seed(String name) {
        try (InputStream in = StubServer.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IllegalStateException("stubserver/" + name + " is not on the class path");
            }
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** This server's area of that type, for tests that look at its state. */
    public <T> T area(Class<T> type) {
        for (Area a : areas) {
            if (type.isInstance(a)) {
                return type.cast(a);
            }
        }
        throw new IllegalArgumentException(type.getName());
    }

    /** A seeded user (with its password), or null. */
    JsonObject user(String id) {
        return byId(seed.getAsJsonArray("users"), id);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        for (Area area : areas) {
            if (area instanceof java.io.Closeable) {
                try {
                    ((java.io.Closeable) area).close();
                } catch (IOException ignored) {
                }
            }
        }
        http.stop(0);
        if (https != null) {
            https.stop(0);
        }
        executor.shutdownNow();
    }

    /** The last code issued for that phone, or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Publishes a version for every channel of appCode. */
    public synchronized void addVersion(String appCode, String versionName, String updateType, String comment) {
        JsonObject v = new JsonObject();
        v.addProperty("appCode", appCode);
        v.addProperty("versionName", versionName);
        v.addProperty("updateType", updateType);
        v.addProperty("updateComment", comment);
        v.addProperty("apkUrl", baseUrl() + "apk/" + appCode + "-" + versionName + ".apk");
        seed.getAsJsonArray("versions").add(v);
    }

    /** Sets the download switch the app fetches at its start ("1" allows downloads in the app). */
    public synchronized void setDownloadService(String service) {
        seed.addProperty("downloadService", service);
    }

    /** The user id of a valid token, or null. */
    synchronized String userOfToken(String token) {
        String[] session = sessions.get(token);
        return session == null ? null : session[0];
    }

    /** Every issued token becomes invalid. */
    public synchronized void expireTokens() {
        sessions.clear();
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            // A multipart body keeps its bytes, one char each, so that uploaded files arrive whole.
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String body = new String(ex.getRequestBody().readAllBytes(), type != null && type.startsWith("multipart/")
                    ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            JsonObject answer;
            synchronized (this) {
                for (Area area : areas) {
                    byte[] file = "GET".equals(ex.getRequestMethod()) ? area.file(ex.getRequestURI().getPath()) : null;
                    if (file != null) {
                        ex.sendResponseHeaders(200, file.length);
                        ex.getResponseBody().write(file);
                        return;
                    }
                }
                try {
                    answer = route(ex.getRequestMethod(), ex.getRequestURI().getPath(), query, body,
                            ex.getRequestHeaders().getFirst("token"));
                } catch (ApiError e) {
                    answer = wrap(e.code, e.getMessage(), null);
                } catch (RuntimeException e) {
                    answer = wrap("500", String.valueOf(e), null);
                }
            }
            if (answer == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** The answer for a request, or null for an unknown path. */
    private JsonObject route(String method, String path, Map<String, String> q, String body, String token) throws ApiError {
        boolean get = "GET".equals(method);
        boolean post = "POST".equals(method);
        Matcher m;
        if (get && path.equals("/sturgeon/upgrade/application/getHqxService")) {
            JsonObject info = new JsonObject();
            info.addProperty("service", str(seed, "downloadService"));
            return ok(info);
        }
        if (get && (m = LAST_VERSION.matcher(path)).matches()) {
            return ok(lastVersion(m.group(1), q.get("appChannel"), q.get("appCode")));
        }
        if (post && path.equals(IM + "cloud/login")) {
            JsonObject req = json(body);
            JsonObject user = userByPhone(str(req, "phone"));
            if (!str(user, "password").equals(str(req, "password"))) {
                throw new ApiError("500", "wrong password");
            }
            JsonArray companies = companiesOf(user);
            return ok(loginResponse(user, companies.size() > 0 ? companies.get(0).getAsJsonObject() : null));
        }
        if (get && path.equals(IM + "cloud/getSmsCode")) {
            String phone = q.get("phone");
            userByPhone(phone);
            smsCodes.put(phone, String.format("%06d", random.nextInt(1_000_000)));
            return ok(null);
        }
        if (get && path.equals(IM + "cloud/identityAuthentication")) {
            String phone = q.get("phone");
            if (phone == null || smsCodes.get(phone) == null || !smsCodes.get(phone).equals(q.get("code"))) {
                throw new ApiError("500", "wrong verification code");
            }
            verifiedPhones.add(phone);
            return ok(null);
        }
        if (get && path.equals(IM + "cloud/updatePassword")) {
            String phone = q.get("phone");
            if (!verifiedPhones.contains(phone)) {
                throw new ApiError("500", "identity not verified");
            }
            setPassword(userByPhone(phone), q.get("newPassword"));
            verifiedPhones.remove(phone);
            smsCodes.remove(phone);
            return ok(null);
        }
        boolean needsToken = (get && (path.equals(IM + "cloud/getTenant") || path.equals(IM + "cloud/switchTenants")
                || path.equals(IM + "cloud/logout") || path.equals(IM + "product/getList")
                || APP_LIST.matcher(path).matches() || INFORMATION.matcher(path).matches()))
                || (post && (path.equals(IM + "contact/updateUserPassword") || path.equals(IM + "user/updateUser")));
        String[] session = token == null ? null : sessions.get(token);
        if (!needsToken) {
            Call call = new Call(method, path, q, body, session);
            for (Area area : areas) {
                JsonObject answer = area.route(call);
                if (answer != null) {
                    return answer;
                }
            }
            return null;
        }
        if (session == null) {
            throw new ApiError("401", "token expired");
        }
        JsonObject me = byId(seed.getAsJsonArray("users"), session[0]);
        if (path.equals(IM + "cloud/getTenant")) {
            return ok(companiesOf(me));
        }
        if (path.equals(IM + "cloud/switchTenants")) {
            for (JsonElement c : companiesOf(me)) {
                if (str(c.getAsJsonObject(), "id").equals(q.get("tenantId"))) {
                    return ok(loginResponse(me, c.getAsJsonObject()));
                }
            }
            throw new ApiError("500", "no such company");
        }
        if (path.equals(IM + "cloud/logout")) {
            sessions.remove(token);
            return ok(null);
        }
        if (path.equals(IM + "product/getList")) {
            JsonElement products = session[1] == null ? null : seed.getAsJsonObject("products").get(session[1]);
            return ok(products == null ? new JsonArray() : products);
        }
        if (APP_LIST.matcher(path).matches()) {
            JsonObject work = new JsonObject();
            JsonArray banners = seed.getAsJsonArray("banners").deepCopy();
            for (JsonElement banner : banners) {
                banner.getAsJsonObject().addProperty("imageUrl", baseUrl() + str(banner.getAsJsonObject(), "imageUrl"));
            }
            work.add("sysBannerList", banners);
            return ok(work);
        }
        if ((m = INFORMATION.matcher(path)).matches()) {
            JsonObject user = byId(seed.getAsJsonArray("users"), m.group(1));
            if (user == null) {
                throw new ApiError("500", "user not found");
            }
            String tenantId = user == me ? session[1] : null;
            JsonArray companies = companiesOf(user);
            JsonObject company = tenantId != null ? byId(seed.getAsJsonArray("companies"), tenantId)
                    : companies.size() > 0 ? companies.get(0).getAsJsonObject() : null;
            JsonObject person = person(user, company);
            // "1" for a colleague in the asker's company or one of his external contacts
            boolean known = companies.contains(byId(seed.getAsJsonArray("companies"), session[1]))
                    || area(ContactArea.class).contactsOf(session[0]).contains(new JsonPrimitive(m.group(1)));
            person.addProperty("isExternalContacts", known ? "1" : "0");
            return ok(person);
        }
        if (path.equals(IM + "contact/updateUserPassword")) {
            JsonObject req = json(body);
            String account = str(req, "account");
            String code = smsCodes.get(account);
            if (code == null || !code.equals(str(req, "smsCode"))) {
                throw new ApiError("500", "wrong verification code");
            }
            setPassword(userByPhone(account), str(req, "newPassword"));
            smsCodes.remove(account);
            return ok(null);
        }
        // user/updateUser
        JsonObject req = json(body);
        JsonObject user = byId(seed.getAsJsonArray("users"), str(req, "id"));
        if (user == null) {
            throw new ApiError("500", "user not found");
        }
        user.addProperty("headImage", str(req, "headImage"));
        return ok(null);
    }

    /** The newest version of appCode for the channel if it is newer than current, else null. */
    private JsonObject lastVersion(String current, String channel, String appCode) {
        JsonObject newest = null;
        for (JsonElement e : seed.getAsJsonArray("versions")) {
            JsonObject v = e.getAsJsonObject();
            String vChannel = str(v, "appChannel");
            if (str(v, "appCode").equals(appCode) && (vChannel.isEmpty() || vChannel.equals(channel))
                    && (newest == null || compareVersions(str(v, "versionName"), str(newest, "versionName")) > 0)) {
                newest = v;
            }
        }
        if (newest == null || compareVersions(str(newest, "versionName"), current) <= 0) {
            return null;
        }
        JsonObject up = new JsonObject();
        up.addProperty("apkUrl", str(newest, "apkUrl"));
        up.addProperty("lastVersion", str(newest, "versionName"));
        up.addProperty("updateComment", str(newest, "updateComment"));
        up.addProperty("updateType", str(newest, "updateType"));
        up.addProperty("versionName", str(newest, "versionName"));
        return up;
    }

    /** Compares dotted versions numerically; a leading "V" and other non-digits are ignored. */
    static int compareVersions(String a, String b) {
        String[] x = a.replaceAll("[^0-9.]", "").split("\\.");
        String[] y = b.replaceAll("[^0-9.]", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long r = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != r) {
                return Long.compare(p, r);
            }
        }
        return 0;
    }

    /** A LoginResponse with a fresh token for the user in that company. */
    private JsonObject loginResponse(JsonObject user, JsonObject company) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new String[]{str(user, "id"), company == null ? null : str(company, "id")});
        JsonObject r = new JsonObject();
        r.addProperty("token", token);
        r.addProperty("access_token", token);
        r.add("myInfo", person(user, company));
        r.add("tenantMessage", companiesOf(user));
        return r;
    }

    /** The user as LoginInfo / PersonInfo (no password), in that company. */
    private static JsonObject person(JsonObject user, JsonObject company) {
        JsonObject p = new JsonObject();
        for (String key : new String[]{"id", "phone", "userName", "headImage", "sex", "birthday", "userType",
                "shipName", "portName", "shipStartTime"}) {
            p.addProperty(key, str(user, key));
        }
        p.addProperty("userId", str(user, "id"));
        p.addProperty("isExternalContacts", "0");
        p.addProperty("tenantId", company == null ? null : str(company, "id"));
        p.addProperty("tenantName", company == null ? null : str(company, "name"));
        return p;
    }

    private JsonArray companiesOf(JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonElement id : user.getAsJsonArray("companies")) {
            JsonObject c = byId(seed.getAsJsonArray("companies"), id.getAsString());
            if (c != null) {
                list.add(c.deepCopy());
            }
        }
        return list;
    }

    private JsonObject userByPhone(String phone) throws ApiError {
        for (JsonElement e : seed.getAsJsonArray("users")) {
            if (str(e.getAsJsonObject(), "phone").equals(phone)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError("500", "user not found");
    }

    private static void setPassword(JsonObject user, String password) throws ApiError {
        if (password == null || password.isEmpty()) {
            throw new ApiError("500", "new password is empty");
        }
        user.addProperty("password", password);
    }

    /** The items of page number (counted from 1) of the given size; none past the end. */
    static <T> List<T> page(List<T> all, int number, int size) {
        int from = Math.min(all.size(), Math.max(0, (number - 1) * size));
        return all.subList(from, Math.min(all.size(), from + size));
    }

    static JsonObject byId(JsonArray list, String id) {
        for (JsonElement e : list) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The string member, or "" when absent or null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonObject json(String body) throws ApiError {
        try {
            return JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError("500", "bad request body");
        }
    }

    static JsonObject ok(JsonElement result) {
        return wrap("200", "success", result);
    }

    private static JsonObject wrap(String code, String message, JsonElement result) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("message", message);
        r.add("errorCode", null);
        r.add("result", result);
        r.addProperty("success", "200".equals(code));
        return r;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                String key = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
                // a repeated key (a list such as shipIdList) gives its values joined with ","
                q.merge(key, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8), (a, b) -> a + "," + b);
            }
        }
        return q;
    }
}
