/*
 * Holds, as final fields, the views of the find-password layout that screen code reaches directly.
 * A concrete binding maps the layout and passes each view into the constructor, so the views are
 * fixed for the binding's life.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.dorvolia.land.view.TimeCountView;

/**
 * Views of activity_find_password that FindPasswordActivity uses; FindPasswordBinding fills them.
 */
public abstract class FindPwdBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final ImageView backButton;
    public final EditText phoneInput;
    public final ImageView clearPhoneButton;
    public final EditText codeInput;
    public final TimeCountView getSmsButton;
    public final Button resetButton;

    public FindPwdBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout contentLayout, ImageView backButton, EditText phoneInput, ImageView clearPhoneButton, EditText codeInput, TimeCountView getSmsButton, Button resetButton) {
        // localFieldCount is the number of observable fields the subclass watches;
        // FindPasswordBinding passes 0.
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.backButton = backButton;
        this.phoneInput = phoneInput;
        this.clearPhoneButton = clearPhoneButton;
        this.codeInput = codeInput;
        this.getSmsButton = getSmsButton;
        this.resetButton = resetButton;
    }
}
