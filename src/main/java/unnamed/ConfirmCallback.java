package unnamed;

/**
 * Answer of DialogHelper's confirm dialog: 1 when the user confirmed, 0 when cancelled.
 */
public interface ConfirmCallback {
    void onResult(int result);
}
