package unnamed;

/** What a picker dialog reports: its two results on confirm, (null, null) on cancel. */
public interface DialogCallback {
    void onResult(Object first, Object second);
}
