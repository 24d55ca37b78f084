/*
 * Reads the pixel size from Resources.getSystem() on every call, so no Context is needed; getWidth
 * and getHeight just forward to the screen methods.
 */
package unnamed;

import android.content.res.Resources;

/**
 * Screen size in pixels, from the system display metrics.
 */
public class ScreenHelper {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getWidth() {
        return getScreenWidth();
    }

    public static int getHeight() {
        return getScreenHeight();
    }
}
