package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the contacts screens' bindings: the views are found by id in the root, and the layouts
 * declare no variables.
 */
public abstract class ContactLayoutBinding extends ViewDataBinding {

    public ContactLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    public <T extends View> T find(int id) {
        return getRoot().findViewById(id);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
