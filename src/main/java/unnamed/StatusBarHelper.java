/*
 * Provides static helpers that style an activity window's status bar. setTransparent builds on
 * setTranslucent, lets the content lay out under the bar and makes the bar transparent.
 * setLightMode switches dark status bar icons on or off while keeping the other visibility flags.
 * getStatusBarHeight only delegates to DensityHelper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

/**
 * 状态栏样式
 */
public class StatusBarHelper {

    public static void setTranslucent(Activity activity) {
        // setStatusBarColor takes effect only while the window draws the system bar backgrounds,
        // so this flag must be set first.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    public static void setTransparent(Activity activity) {
        setTranslucent(activity);
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 浅色状态栏（深色图标），系统不支持时返回 false
     */
    public static boolean setLightMode(Activity activity, boolean light) {
        // The light status bar flag exists only from API 23 (M), so older systems report false and
        // nothing changes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light status bar bit changes. For example, with LAYOUT_FULLSCREEN|LAYOUT_STABLE
        // set, true adds the bit and false clears only that bit.
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    public static void setColor(Activity activity, int color) {
        setStatusBarColor(activity, color);
    }

    public static int getStatusBarHeight(Context context) {
        return DensityHelper.getStatusBarHeight(context);
    }
}
