/*
 * Lazily created singleton over one SharedPreferences file. init must run before any read or
 * write; otherwise preferences is null and each call throws.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地偏好设置（SharedPreferences）读写
 */
public class PreferenceUtils {
    public static PreferenceUtils instance;
    public SharedPreferences preferences;

    public static PreferenceUtils getInstance() {
        if (instance == null) {
            instance = new PreferenceUtils();
        }
        return instance;
    }

    public void init(Context context) {
        preferences = context.getSharedPreferences("hk_land", Context.MODE_PRIVATE);
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        // Only Long keeps its type. Integer 5 or true are stored as the strings "5" and "true", so
        // read them back with getString.
        if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // A null value stores null, which removes the key.
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        // apply writes to disk in the background; the in-memory value is visible at once.
        editor.apply();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
