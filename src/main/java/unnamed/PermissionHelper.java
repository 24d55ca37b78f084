package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import com.tbruyelle.rxpermissions.RxPermissions;

/**
 * 申请存储权限，授予后通知监听
 */
public class PermissionHelper {
    public static void requestPermission(Activity activity, PermissionListener listener) {
        new RxPermissions(activity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                listener.onResult(PackageManager.PERMISSION_GRANTED);
            }
        });
    }
}
