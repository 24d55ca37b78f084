/*
 * A lazily created shared helper: exitApp finishes every activity through utilcode's
 * ActivityUtils, isDownloadAllowed reads a stored switch, and openWebPage forwards to openUrl,
 * which starts an ACTION_VIEW intent for the parsed URL.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * 退出应用、打开网页、下载开关
 */
public class AppExitHelper {
    public static AppExitHelper instance;

    public static AppExitHelper getInstance() {
        if (instance == null) {
            instance = new AppExitHelper();
        }
        return instance;
    }

    public void exitApp() {
        ActivityUtils.finishAllActivities();
    }

    /**
     * 服务端下载开关 download_service_switch 为 "1" 时允许应用内下载
     */
    public boolean isDownloadAllowed() {
        // The stored value defaults to "0", so a switch that was never saved counts as not
        // allowed.
        return TextUtils.equals("1", PreferenceUtils.getInstance().getString("download_service_switch", "0"));
    }

    public void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent);
    }

    public void openWebPage(Context context, String url) {
        openUrl(context, url);
    }
}
