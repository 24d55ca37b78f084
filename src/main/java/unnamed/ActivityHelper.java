/*
 * Hides the soft keyboard of the given activity through utilcode's KeyboardUtils when it pauses.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * 页面切换时的公共处理
 */
public class ActivityHelper {

    /**
     * 页面暂停时收起软键盘
     */
    public static void onActivityPause(Activity activity) {
        KeyboardUtils.hideSoftInput(activity);
    }
}
