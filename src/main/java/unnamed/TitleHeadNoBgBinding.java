/*
 * Meets the ViewDataBinding contract for a layout with nothing to bind: it reports no pending
 * work, takes no variable, observes no field and runs an empty executeBindings.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for title_head_no_bg; no view of it is bound.
 */
public class TitleHeadNoBgBinding extends ViewDataBinding {

    public TitleHeadNoBgBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Tagging the root lets ViewDataBinding find this binding from the view; no invalidateAll
        // follows, so no rebind is ever scheduled.
        setRootTag(root);
    }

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
