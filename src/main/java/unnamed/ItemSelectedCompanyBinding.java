/*
 * Holds the views of one company row for the Data Binding library. The constructor maps the
 * inflated tree into an array, keeps the root and the name TextView, and schedules one empty
 * rebind. dirtyFlags is the only state, and it is read and written under the object's lock.
 * invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it, since the
 * layout has no variables or observed fields.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_selected_company: one company row.
 */
public class ItemSelectedCompanyBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tv_company_name lands in slot 1 of the array that mapBindings fills; the constructor
        // reads the root from slot 0.
        sViewsWithIds.put(R.id.tv_company_name, 1);
    }
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final TextView tvCompanyName;

    public ItemSelectedCompanyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemSelectedCompanyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvCompanyName = (TextView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain view tag that mapBindings read to find the root, so later code sees
        // null there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // nothing is bound: one bit marks a pending rebind
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 makes hasPendingBindings false again; no view is written here.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
