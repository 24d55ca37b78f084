/*
 * Builds the agreement dialog body as a TextView whose text LoginManager supplies, then shows it
 * in an AlertDialog with the given callback behind the agree button.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/**
 * 协议弹窗: shows the agreement text with its links; agreeing calls the callback, disagreeing
 * only closes the dialog.
 */
public class DialogUtils {

    public static void showAgreementDialog(Context context, final AgreementCallback callback) {
        TextView textView = new TextView(context);
        // 24 dp converted to pixels, applied on the left, top and right; the bottom padding is 0.
        int padding = DensityHelper.dp2px(context, 24);
        textView.setPadding(padding, padding, padding, 0);
        LoginManager.getInstance().setAgreementText(context, textView);
        new AlertDialog.Builder(context)
                .setTitle(R.string.agreement_dialog_title)
                .setView(textView)
                .setNegativeButton(R.string.agreement_disagree, null)
                .setPositiveButton(R.string.agreement_agree, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) {
                            // which is the positive button's identifier as passed by
                            // DialogInterface; with a null callback the button only closes the
                            // dialog.
                            callback.onConfirm(which);
                        }
                    }
                })
                .show();
    }
}
