package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.dorvolia.land.R;
import com.dorvolia.land.ui.SettingActivity;

/**
 * Asks the user to confirm logging out.
 */
public class ConfirmDialogHelper {

    /**
     * The listener runs only when the user confirms; cancel just closes the dialog.
     */
    public static void show(Activity activity, final SettingActivity.ConfirmListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.logout_confirm)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        listener.onConfirm();
                    }
                })
                .show();
    }
}
