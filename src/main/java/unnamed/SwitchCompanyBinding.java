/*
 * Binds activity_switch_company. mapBindings fills a three-slot array, and slot 0, which is not in
 * sViewsWithIds, is read as the root LinearLayout. Slots 1 and 2 are the title bar and company
 * list. No values are bound, but a dirty flag tracks whether a rebind is pending. invalidateAll
 * sets the flag and executeBindings clears it.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvolia.land.view.TitleBar;
import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_switch_company: title bar and company list.
 */
public class SwitchCompanyBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rv_company, 2);
    }
    /**
     * -1 has every bit set, so bindings count as pending before invalidateAll first runs.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final TitleBar titleBar;
    public final RecyclerView rvCompany;

    public SwitchCompanyBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the array size, slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SwitchCompanyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleBar = (TitleBar) bindings[1];
        this.rvCompany = (RecyclerView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's plain tag is cleared, then setRootTag links the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks bindings as pending and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
            // Clearing the flag is the only work, since no values are bound.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
