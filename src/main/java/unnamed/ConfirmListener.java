package unnamed;

/**
 * The confirm button of a confirm dialog.
 */
public interface ConfirmListener {
    void onConfirm(int pos);
}
