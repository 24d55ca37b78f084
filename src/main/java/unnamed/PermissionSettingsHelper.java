/*
 * Builds an intent for this app's details page in system settings and starts it from the held
 * context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system settings page of this app, where a refused permission is granted.
 */
public class PermissionSettingsHelper {
    private final Context context;

    private PermissionSettingsHelper(Context context) {
        this.context = context;
    }

    /**
     * Returns a new helper on each call; nothing is cached.
     */
    public static PermissionSettingsHelper getInstance(Context context) {
        return new PermissionSettingsHelper(context);
    }

    public void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets the start succeed when the context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
