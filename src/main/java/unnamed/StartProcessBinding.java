/*
 * Binds a page with a back button, tab layout, title bar and view pager, passing slots 1 to 4 of
 * the mapped array to TixiLaunchBinding. It binds no values but keeps a dirty flag. The flag
 * starts as all bits set, the constructor's invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings clears it. hasPendingBindings stays true until then.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class StartProcessBinding extends TixiLaunchBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    /**
     * -1 has every bit set, so bindings count as pending even before the constructor runs
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    public StartProcessBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the array size, slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public StartProcessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TabLayout) bindings[2]
            , (View) bindings[3]
            , (ViewPager) bindings[4]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the binding's own lock, which hasPendingBindings and executeBindings also take, so
        // the flag is read and written consistently.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings.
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
        // The layout declares no variables.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work, since no values are bound.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
