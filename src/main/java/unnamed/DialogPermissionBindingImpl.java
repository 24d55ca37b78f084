package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The base module's binding of dialog_permission. The layout is shared with the app module, so
 * the views are mapped by DialogPermissionBinding.
 */
public class DialogPermissionBindingImpl extends DialogPermissionBinding {

    public DialogPermissionBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
