/*
 * Binds the company-row layout. mapBindings fills slot 0 with the root LinearLayout and slot 1
 * with the view that sViewsWithIds maps to 1. The constructor keeps both as typed fields for other
 * code to fill. executeBindings writes no values, so dirtyFlags only records whether a rebind was
 * requested.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_login_select_company, one row of CompanyAdapter. It binds no variables.
 */
public class ItemLoginSelectCompanyBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The value is the slot index in the bindings array, so it must match the cast of
        // bindings[1] in the constructor.
        sViewsWithIds.put(R.id.tv_company_name, 1);
    }
    /**
     * All bits set until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final TextView tvCompanyName;

    public ItemLoginSelectCompanyBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root plus the mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemLoginSelectCompanyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the inflated root carries before setRootTag below attaches this binding
        // to the root.
        this.rootLayout.setTag(null);
        this.tvCompanyName = (TextView) bindings[1];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The layout binds no variables: one bit marks a pending rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the pending flag is reset; the text view keeps whatever text was set on it.
            dirtyFlags = 0L;
        }
    }
}
