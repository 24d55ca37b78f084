package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the app's page in the system settings, where a refused permission can be granted.
 */
public class PermissionSettingsHelper {
    private final Activity activity;

    private PermissionSettingsHelper(Activity activity) {
        this.activity = activity;
    }

    public static PermissionSettingsHelper with(Activity activity) {
        return new PermissionSettingsHelper(activity);
    }

    public void openSettings() {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
