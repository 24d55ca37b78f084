package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush SDK (push service, not served): keeps the settings the app makes and
 * delivers nothing. The badge number is kept so it can be read back.
 */
public class JPushInterface {
    public static boolean debugMode;
    public static boolean initialized;
    public static boolean lbsEnabled;
    public static int badgeNumber;

    public static void init(Context context) {
        initialized = true;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void setLbsEnable(Context context, boolean enable) {
        lbsEnabled = enable;
    }

    public static void setBadgeNumber(Context context, int number) {
        badgeNumber = number;
    }

    public static void clearAllNotifications(Context context) {
    }
}
