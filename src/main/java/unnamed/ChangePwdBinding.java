/*
 * Abstract binding type for the change-password screen that only holds its seven views.
 * ChangePasswordBinding passes its slots 4, 5, 6, 2, 3, 7, 1 in this constructor's parameter
 * order. passwordInput and smsCodeInput are both EditText, so reordering those two parameters on
 * one side only would still compile but would swap the fields.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import com.dorvolia.land.view.TimeCountView;
import com.dorvolia.land.view.TitleBar;

import androidx.databinding.ViewDataBinding;

/**
 * Binding type of the change-password screen.
 */
public abstract class ChangePwdBinding extends ViewDataBinding {
    public final TimeCountView getSmsButton;
    public final EditText passwordInput;
    public final CheckBox passwordToggle;
    public final TextView phoneTip;
    public final EditText smsCodeInput;
    public final Button submitButton;
    public final TitleBar titleBar;

    public ChangePwdBinding(Object bindingComponent, View root, int localFieldCount,
            TimeCountView getSmsButton,
            EditText passwordInput,
            CheckBox passwordToggle,
            TextView phoneTip,
            EditText smsCodeInput,
            Button submitButton,
            TitleBar titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.getSmsButton = getSmsButton;
        this.passwordInput = passwordInput;
        this.passwordToggle = passwordToggle;
        this.phoneTip = phoneTip;
        this.smsCodeInput = smsCodeInput;
        this.submitButton = submitButton;
        this.titleBar = titleBar;
    }
}
