package stubserver;

import com.dorvolia.land.android.model.proto.MessageProto;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Chat (stub server area): send and resend (form-urlencoded), a group's title, and the CIM
 * socket: a listener on a free port of 127.0.0.1 where a logged-in client binds (a "client_bind"
 * frame with its user id and token) and then gets, as length-delimited MessageProto.Model frames,
 * each message sent to it (to its id, or to a group it is in). Groups come from chat.json.
 */
public final class ChatArea implements StubServer.Area, Closeable {
    private static final Pattern GROUP = Pattern.compile("/api/im/group/getGroupInfo/([^/]+)");
    private final StubServer server;
    final JsonArray groups = StubServer.seed("chat.json").getAsJsonArray("groups");
    /** Every message taken by send, in order. */
    public final JsonArray sent = new JsonArray();
    private final Map<String, List<Socket>> clients = new HashMap<>(); // userId -> bound sockets, guarded by server
    private final ServerSocket cim;
    /** While set, send answers an error (the server refusing messages). */
    public volatile boolean failSends;

    ChatArea(StubServer server) throws IOException {
        this.server = server;
        cim = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(this::accept, "stub-cim");
        accept.setDaemon(true);
        accept.start();
    }

    int cimPort() {
        return cim.getLocalPort();
    }

    @Override
    public JsonObject route(StubServer.Call call) throws StubServer.ApiError {
        Matcher m;
        if ("POST".equals(call.method) && call.path.equals("/api/im/chat/send")) {
            String me = call.userId();
            Map<String, String> form = form(call.body);
            if (failSends) {
                throw new StubServer.ApiError("500", "send failed");
            }
            if (form.getOrDefault("content", "").isEmpty()) {
                throw new StubServer.ApiError("500", "empty message");
            }
            JsonObject msg = new JsonObject();
            msg.addProperty("id", "m" + (sent.size() + 1));
            msg.addProperty("sender", me);
            msg.addProperty("receiver", form.getOrDefault("receiver", ""));
            msg.addProperty("groupId", form.getOrDefault("groupId", ""));
            msg.addProperty("action", form.getOrDefault("action", "0"));
            msg.addProperty("content", form.get("content"));
            msg.addProperty("timestamp", System.currentTimeMillis());
            sent.add(msg);
            return StubServer.ok(answer(msg, deliver(msg)));
        }
        if ("POST".equals(call.method) && call.path.equals("/api/im/chat/resend")) {
            String me = call.userId();
            JsonObject msg = StubServer.byId(sent, form(call.body).get("messageId"));
            if (msg == null || !StubServer.str(msg, "sender").equals(me)) {
                throw new StubServer.ApiError("500", "no such message");
            }
            JsonObject result = answer(msg, deliver(msg));
            result.addProperty("success", true);
            return StubServer.ok(result);
        }
        if ("GET".equals(call.method) && (m = GROUP.matcher(call.path)).matches()) {
            String me = call.userId();
            JsonObject group = StubServer.byId(groups, m.group(1));
            if (group == null) {
                throw new StubServer.ApiError("500", "group not found");
            }
            JsonArray members = group.getAsJsonArray("members");
            JsonObject result = new JsonObject();
            result.addProperty("id", StubServer.str(group, "id"));
            result.addProperty("name", StubServer.str(group, "name"));
            result.addProperty("headImage", StubServer.str(group, "headImage"));
            result.addProperty("memberNum", String.valueOf(members.size()));
            result.addProperty("inGroup", members.contains(new com.google.gson.JsonPrimitive(me)));
            return StubServer.ok(result);
        }
        return null;
    }

    private static JsonObject answer(JsonObject msg, boolean online) {
        JsonObject result = new JsonObject();
        result.addProperty("messageId", StubServer.str(msg, "id"));
        result.addProperty("sendWay", online ? "online" : "offline");
        return result;
    }

    /** Writes the message to each bound recipient; true when every recipient got it. */
    private boolean deliver(JsonObject msg) {
        List<String> to = new ArrayList<>();
        String groupId = StubServer.str(msg, "groupId");
        if (groupId.isEmpty()) {
            to.add(StubServer.str(msg, "receiver"));
        } else {
            JsonObject group = StubServer.byId(groups, groupId);
            for (JsonElement member : group == null ? new JsonArray() : group.getAsJsonArray("members")) {
                if (!member.getAsString().equals(StubServer.str(msg, "sender"))) {
                    to.add(member.getAsString());
                }
            }
        }
        JsonObject sender = server.user(StubServer.str(msg, "sender"));
        MessageProto.Model frame = MessageProto.Model.newBuilder().setId(StubServer.str(msg, "id"))
                .setAction(StubServer.str(msg, "action")).setSender(StubServer.str(msg, "sender"))
                .setReceiver(StubServer.str(msg, "receiver")).setGroupId(groupId)
                .setContent(StubServer.str(msg, "content")).setTitle(sender == null ? "" : StubServer.str(sender, "userName"))
                .setTimestamp(msg.get("timestamp").getAsLong()).build();
        boolean all = true;
        for (String user : to) {
            boolean got = false;
            for (Socket socket : clients.getOrDefault(user, new ArrayList<>())) {
                try {
                    frame.writeDelimitedTo(socket.getOutputStream());
                    got = true;
                } catch (IOException e) {
                    // that connection is gone
                }
            }
            all &= got;
        }
        return all;
    }

    private void accept() {
        while (!cim.isClosed()) {
            try {
                Socket socket = cim.accept();
                Thread bind = new Thread(() -> bind(socket), "stub-cim-bind");
                bind.setDaemon(true);
                bind.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void bind(Socket socket) {
        try {
            MessageProto.Model frame = MessageProto.Model.parseDelimitedFrom(socket.getInputStream());
            synchronized (server) {
                String user = frame == null ? null : server.userOfToken(frame.getContent());
                if (frame != null && "client_bind".equals(frame.getAction()) && frame.getSender().equals(user)) {
                    clients.computeIfAbsent(user, k -> new ArrayList<>()).add(socket);
                    return;
                }
            }
            socket.close();
        } catch (IOException e) {
            // the client went away before binding
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                form.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    @Override
    public void close() throws IOException {
        cim.close();
        synchronized (server) {
            for (List<Socket> sockets : clients.values()) {
                for (Socket socket : sockets) {
                    socket.close();
                }
            }
        }
    }
}
