/*
 * Binding with no variables or observed fields: the constructor only records the binding on the
 * root, and every override reports that nothing needs binding or rebinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of fragment_uis_change_audio, the ship cameras' recording dialog (no bound views). */
public class AudioDialogBinding extends ViewDataBinding {

    public AudioDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    /**
     * Returning false tells callers that no variable id is accepted, whatever is passed in.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
