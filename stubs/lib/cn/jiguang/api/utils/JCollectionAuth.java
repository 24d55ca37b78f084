package cn.jiguang.api.utils;

import android.content.Context;

/**
 * Stand-in for the JPush SDK's data collection switches: keeps what the app sets.
 */
public class JCollectionAuth {
    public static boolean auth;
    public static boolean autoWakeup;

    public static void setAuth(Context context, boolean enable) {
        auth = enable;
    }

    public static void enableAutoWakeup(Context context, boolean enable) {
        autoWakeup = enable;
    }
}
