package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_common_date_picker, which holds the same views with the same ids as
 * dialog_date_picker, so it is mapped like DialogDatePickerBinding.
 */
public class DialogCommonDatePickerBinding extends DialogDatePickerBinding {

    public DialogCommonDatePickerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
