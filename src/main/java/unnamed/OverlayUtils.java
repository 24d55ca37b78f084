/*
 * Reports whether the app may draw over other apps.
 */
package unnamed;

import android.provider.Settings;

public final class OverlayUtils {

    public static boolean canDrawOverlays() {
        return Settings.canDrawOverlays(com.blankj.utilcode.util.Utils.getApp());
    }
}
