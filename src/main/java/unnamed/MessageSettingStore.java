/*
 * Reads and writes boolean chat settings in a private SharedPreferences file named
 * "message_setting". The file is opened through the application instance, so callers need no
 * Context, and every caller shares the same file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorvolia.land.base.HkApplication;

/**
 * The chat settings kept on the device (the do-not-disturb switch of each user's conversations).
 */
public class MessageSettingStore {
    private static final MessageSettingStore INSTANCE = new MessageSettingStore();

    public static MessageSettingStore getInstance() {
        return INSTANCE;
    }

    /**
     * The file is looked up on every call rather than held in a field, so the store can be created
     * before the application instance exists.
     */
    private SharedPreferences preferences() {
        return HkApplication.getInstance().getSharedPreferences("message_setting", Context.MODE_PRIVATE);
    }

    /**
     * A key that was never written reads as false, so the switch starts off.
     */
    public boolean getBoolean(String key) {
        return preferences().getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // getBoolean right after sees the new value.
        preferences().edit().putBoolean(key, value).apply();
    }
}
