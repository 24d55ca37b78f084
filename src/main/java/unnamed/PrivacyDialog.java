/*
 * Shows the privacy terms in a dialog that only its two buttons can close. Agreeing records the
 * choice in preferences. Each button dismisses the dialog first, then calls its listener if one is
 * set.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

/**
 * 首次启动的隐私政策弹窗。同意后记住选择（KEY_PRIVACY = "1"），不同意则由调用方关闭应用。
 */
public class PrivacyDialog extends Dialog {
    public interface PrivacyAgreeListener {
        void onAgree();
    }

    public interface PrivacyRejectListener {
        void onReject();
    }

    public PrivacyAgreeListener agreeListener;
    public PrivacyRejectListener rejectListener;

    public PrivacyDialog(Context context) {
        super(context);
        // Back presses and outside taps do nothing, so the user must pick a button.
        setCancelable(false);
        DialogPrivacyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_privacy, null, false);
        setContentView(binding.getRoot());
        binding.agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before the listener runs, so code in onAgree already reads KEY_PRIVACY as
                // "1".
                PreferenceUtils.getInstance().putString("KEY_PRIVACY", "1");
                dismiss();
                if (agreeListener != null) {
                    agreeListener.onAgree();
                }
            }
        });
        binding.rejectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is stored on reject.
                dismiss();
                if (rejectListener != null) {
                    rejectListener.onReject();
                }
            }
        });
    }

    /**
     * Listeners may also be set straight through the public fields.
     */
    public void setOnAgreeListener(PrivacyAgreeListener listener) {
        this.agreeListener = listener;
    }

    public void setOnRejectListener(PrivacyRejectListener listener) {
        this.rejectListener = listener;
    }
}
