package unnamed;

import android.util.Log;

/**
 * The app's debug log.
 */
public class AppLogger {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
