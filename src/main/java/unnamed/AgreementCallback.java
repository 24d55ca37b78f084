package unnamed;

/**
 * Told when the user agrees in the agreement dialog; ckTag is the dialog button that was pressed.
 */
public interface AgreementCallback {
    void onConfirm(int ckTag);
}
