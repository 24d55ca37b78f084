/*
 * Binds a LinearLayout row holding a RedPointLayout and a name TextView, with no expressions to
 * evaluate. Views are found through the id map into a three-slot array, and the constructor hands
 * slots 1 and 2 to the base class. invalidateAll schedules one pass that only clears the dirty
 * flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dorvolia.land.view.RedPointLayout;

public class RedPointItemBinding extends RedPointBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * redpoint maps to slot 1 and name to slot 2, while slot 0 holds the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.redpoint, 1);
        sViewsWithIds.put(R.id.name, 2);
    }
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public RedPointItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RedPointItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RedPointLayout) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reading dirtyFlags under the same lock the writers use keeps the check consistent across
        // threads.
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
