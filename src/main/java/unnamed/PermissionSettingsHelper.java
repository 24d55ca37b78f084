package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Opens the system settings page of this app, where the user grants what was refused. */
public class PermissionSettingsHelper {
    private final Context context;

    private PermissionSettingsHelper(Context context) {
        this.context = context;
    }

    public static PermissionSettingsHelper get(Context context) {
        return new PermissionSettingsHelper(context);
    }

    public void open() {
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null)));
    }
}
