/*
 * Binds a ConstraintLayout holding a TitleBar, a divider view and a LinearLayout, with no
 * expressions. mapBindings fills a four-slot array from the id map, and the constructor passes
 * slots 2, 3 and 1 in the base class's order. executeBindings merely resets the dirty flags set by
 * invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dorvolia.land.view.TitleBar;

public class TitleBarLayoutBinding2 extends TitleBarBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * title_bar, divider and title_prefix take slots 1 to 3, and the root is slot 0, hence the
     * count of 4 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.title_prefix, 3);
    }
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public TitleBarLayoutBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TitleBarLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects the divider, then the LinearLayout, then the TitleBar, so the slots are
        // passed as 2, 3, 1.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (LinearLayout) bindings[3]
            , (TitleBar) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the one flag bit, and it stays set until executeBindings clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
