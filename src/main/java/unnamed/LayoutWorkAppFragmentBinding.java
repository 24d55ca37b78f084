/*
 * Links itself to the root view and does nothing else: it maps no views and keeps no dirty state.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_work_app_fragment; no view of it is bound.
 */
public class LayoutWorkAppFragmentBinding extends ViewDataBinding {

    public LayoutWorkAppFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // setRootTag lets the library find this binding from the root view later.
        setRootTag(root);
    }

    /**
     * Empty, so no rebind is ever requested and hasPendingBindings stays false.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
