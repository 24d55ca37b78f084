package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Whether a runtime permission is granted (PackageManager.PERMISSION_GRANTED) or not.
 */
public class PermissionUtils {
    public static int check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
