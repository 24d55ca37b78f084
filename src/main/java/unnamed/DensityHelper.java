/*
 * Stateless static helpers for pixel sizes, phone numbers, texts, dates and the top activity. Only
 * getUuid and getExpireTime read stored preferences through PreferenceUtils. The three dp methods
 * share one rounding rule, because dp and dp2px delegate to dpToPx.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * 尺寸、设备标识与格式化工具
 */
public class DensityHelper {

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the cast rounds to nearest for positive values. For example, 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the system dimension status_bar_height by name. When it is absent the id is 0,
        // and the height returned is 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 11 位中国大陆手机号
     */
    public static boolean isMobileNumber(CharSequence phone) {
        // Needs 1 followed by a second digit from 3 to 9 and nine more digits, so a number
        // starting 12 fails. Empty or null input returns false before matching.
        return !TextUtils.isEmpty(phone) && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    /**
     * 设备标识，首次生成后保存
     */
    public static String getUuid() {
        // An empty stored value is treated like a missing one: a new random UUID is created and
        // saved, so later calls return the same id.
        String uuid = PreferenceUtils.getInstance().getString("DEVICE_UUID", null);
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            PreferenceUtils.getInstance().putString("DEVICE_UUID", uuid);
        }
        return uuid;
    }

    /**
     * 保存的服务器失效时间，未保存时为 0
     */
    public static long getExpireTime() {
        return PreferenceUtils.getInstance().getLong("SERVER_EXPIRE_TIME", 0L);
    }

    public static String format(String text) {
        return TextUtils.isEmpty(text) ? "" : text;
    }

    public static String formatPortName(String portName) {
        return TextUtils.isEmpty(portName) ? "" : portName;
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

    public static boolean isTopActivity(Class<?> activityClass) {
        // Exact class match only, so a subclass of activityClass on top gives false.
        return ActivityUtils.getTopActivity() != null && ActivityUtils.getTopActivity().getClass() == activityClass;
    }

    /** The text of a warning attachment's ship status: "1" under way, else moored. */
    public static String getStatusText(Context context, String status) {
        return context.getString("1".equals(status) ? com.dorvolia.land.R.string.ship_status_sailing : com.dorvolia.land.R.string.ship_status_moored);
    }
}
