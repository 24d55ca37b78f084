/*
 * Checks runtime permissions and requests the storage permission through RxPermissions.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.tbruyelle.rxpermissions.RxPermissions;

/** Runtime permission checks, and the storage permission asked for with a listener told once granted. */
public class PermissionHelper {

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /**
     * Asks for write external storage. The listener hears only of a grant, with
     * PERMISSION_GRANTED, and is never called when the user refuses.
     */
    public static void requestPermission(Activity activity, PermissionListener listener) {
        new RxPermissions(activity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                listener.onResult(PackageManager.PERMISSION_GRANTED);
            }
        });
    }
}
