/*
 * Receives the outcome of a permission request as a result code.
 */
package unnamed;

/**
 * 权限申请的结果（授予时为 PackageManager.PERMISSION_GRANTED）
 */
public interface PermissionListener {
    void onResult(int result);
}
