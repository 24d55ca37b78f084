/*
 * Shows a title-and-message dialog whose cancel button reports 0 and whose confirm button reports
 * 1 to the given ConfirmCallback; dismissing it by other means reports nothing.
 */
package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * Confirm dialogs with a title and a message.
 */
public class DialogHelper {

    public static void showConfirmDialog(Activity activity, int title, int message, final ConfirmCallback callback) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(R.string.cancel, (dialog, which) -> callback.onResult(0))
                .setPositiveButton(R.string.confirm, (dialog, which) -> callback.onResult(1))
                .show();
    }
}
