package unnamed;

/**
 * 点击防抖: a click is allowed only when the previous allowed click is at least MIN_INTERVAL ms
 * old.
 */
public class ClickGuard {
    public static final long MIN_INTERVAL = 500;
    public static long lastClickTime;

    public static boolean isClickAllowed() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
