package unnamed;

/**
 * The app's short toast of a string resource.
 */
public class ToastUtils {
    public static void show(int resId) {
        com.blankj.utilcode.util.ToastUtils.showShort(resId);
    }

    public static void show(String message) {
        com.blankj.utilcode.util.ToastUtils.showShort(message);
    }
}
