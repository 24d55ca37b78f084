/*
 * Keeps the application context from init, so that code without its own Context can read it
 * through getContext.
 */
package unnamed;

import android.content.Context;

/**
 * 全局 Application Context
 */
public class AppContextHolder {
    public static Context context;

    public static void init(Context context) {
        AppContextHolder.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
