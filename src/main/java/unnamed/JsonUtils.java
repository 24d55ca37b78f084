/*
 * Lazily creates a single holder of a Gson instance for turning objects into JSON and back.
 */
package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Gson 序列化工具
 */
public class JsonUtils {
    public static JsonUtils instance;
    public final Gson gson = new Gson();

    public static JsonUtils getInstance() {
        if (instance == null) {
            instance = new JsonUtils();
        }
        return instance;
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    /**
     * A Type, unlike a Class, can carry generic arguments, such as a list type built with Gson's
     * TypeToken.
     */
    public <T> T fromJsonType(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
