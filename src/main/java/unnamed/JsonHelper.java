/*
 * Turns objects into JSON and back through one shared Gson instance behind an eagerly built
 * singleton. readValue and fromJson differ only in whether the caller gets Object or the requested
 * type.
 */
package unnamed;

import com.google.gson.Gson;

/**
 * JSON of the chat's message contents (attachments, locations, notices).
 */
public class JsonHelper {
    private static final JsonHelper INSTANCE = new JsonHelper();
    private final Gson gson = new Gson();

    public static JsonHelper getInstance() {
        return INSTANCE;
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public Object readValue(String json, Class<?> type) {
        return gson.fromJson(json, type);
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
