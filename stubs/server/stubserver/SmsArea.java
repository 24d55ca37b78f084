package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.StubServer.ApiError;
import static stubserver.StubServer.Call;
import static stubserver.StubServer.byId;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.str;

/**
 * The SMS endpoints (api/im/sms/...): each user's SMS contacts, found by a part of the number and
 * added by number; the SMS sent, each stored with its id and status (SENT, or FAIL when the
 * gateway could not deliver it), and sent again on a resend of a failed one. Seeded from sms.json.
 */
public final class SmsArea implements StubServer.Area {
    private static final String SMS = "/api/im/sms/";
    private final JsonObject contacts;  // user id -> [{id, phone, headImage}]
    private final JsonArray messages;   // [{id, userId, mobile, receiver, content, display, status, sendWay, attempts}]
    private int next = 100;

    SmsArea(JsonObject seed) {
        contacts = seed.getAsJsonObject("contacts");
        messages = seed.getAsJsonArray("messages");
    }

    @Override
    public JsonObject route(Call call) throws ApiError {
        if (!call.path.startsWith(SMS)) {
            return null;
        }
        String op = call.path.substring(SMS.length());
        String user = call.userId();
        if (op.equals("querySmsContact")) {
            String keyword = call.query.getOrDefault("phone", "");
            for (JsonElement c : contactsOf(user)) {
                if (!keyword.isEmpty() && str(c.getAsJsonObject(), "phone").contains(keyword)) {
                    return ok(c);
                }
            }
            return ok(null);
        }
        if (op.equals("addSmsContact")) {
            String phone = phone(call.query.get("phone"));
            JsonObject c = contact(user, phone);
            if (c != null) {
                return ok(c);
            }
            c = new JsonObject();
            c.addProperty("id", "c" + next++);
            c.addProperty("phone", phone);
            c.addProperty("headImage", "");
            contactsOf(user).add(c);
            return ok(c);
        }
        if (op.equals("sendSms") && call.method.equals("POST")) {
            JsonObject req = call.json();
            if (str(req, "content").isEmpty()) {
                throw new ApiError("500", "the message is empty");
            }
            JsonObject sms = new JsonObject();
            sms.addProperty("id", "SMS-" + next++);
            sms.addProperty("userId", user);
            sms.addProperty("mobile", phone(str(req, "mobile")));
            sms.addProperty("receiver", str(req, "receiver"));
            sms.addProperty("content", str(req, "content"));
            sms.add("display", req.get("display"));
            sms.addProperty("sendWay", "SMS");
            sms.addProperty("attempts", 0);
            messages.add(sms);
            return deliver(sms);
        }
        if (op.equals("resendSms")) {
            JsonObject sms = byId(messages, call.query.getOrDefault("messageId", ""));
            if (sms == null || !str(sms, "userId").equals(user)) {
                throw new ApiError("500", "no such message");
            }
            if (!str(sms, "status").equals("FAIL")) {
                throw new ApiError("500", "the message was sent already");
            }
            return deliver(sms);
        }
        return null;
    }

    /**
     * Hands the SMS to the gateway, which takes mobile numbers (1 and ten digits). A delivery that
     * failed is answered as a failure (not success) that still names the message's id.
     */
    private static JsonObject deliver(JsonObject sms) {
        boolean sent = str(sms, "mobile").matches("1\\d{10}");
        sms.addProperty("status", sent ? "SENT" : "FAIL");
        sms.addProperty("attempts", sms.get("attempts").getAsInt() + 1);
        JsonObject result = new JsonObject();
        result.addProperty("messageId", str(sms, "id"));
        result.addProperty("sendWay", str(sms, "sendWay"));
        result.addProperty("success", sent);
        JsonObject answer = ok(result);
        if (!sent) {
            answer.addProperty("code", "500");
            answer.addProperty("message", "the SMS could not be delivered");
            answer.addProperty("success", false);
        }
        return answer;
    }

    private static String phone(String phone) throws ApiError {
        if (phone == null || !phone.matches("\\d{5,15}")) {
            throw new ApiError("500", "not a phone number");
        }
        return phone;
    }

    private JsonArray contactsOf(String user) {
        if (!contacts.has(user)) {
            contacts.add(user, new JsonArray());
        }
        return contacts.getAsJsonArray(user);
    }

    /** The SMS stored with that id, or null. */
    public JsonObject message(String id) {
        return byId(messages, id);
    }

    /** The SMS sent to that number, oldest first. */
    public java.util.List<JsonObject> sentTo(String mobile) {
        java.util.List<JsonObject> sent = new java.util.ArrayList<>();
        for (JsonElement m : messages) {
            if (str(m.getAsJsonObject(), "mobile").equals(mobile)) {
                sent.add(m.getAsJsonObject());
            }
        }
        return sent;
    }

    /** The user's contact with that number, or null. */
    public JsonObject contact(String user, String phone) {
        for (JsonElement c : contactsOf(user)) {
            if (str(c.getAsJsonObject(), "phone").equals(phone)) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }
}
