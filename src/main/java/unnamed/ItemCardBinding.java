/*
 * Concrete data binding for a layout with a ConstraintLayout root and ten id'd child views, with
 * no binding expressions. Construction maps the views into an eleven-slot array, hands slots 1–10
 * to the ListItemBinding superclass, keeps slot 0 as rootLayout, and requests a first rebind.
 * mDirtyFlags, guarded by the instance lock, is the only pending-work state. invalidateAll sets
 * it, hasPendingBindings tests it, and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ItemCardBinding extends ListItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers start at 1 because slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.bt_down, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.tv_about_title, 5);
        sViewsWithIds.put(R.id.message_animation, 6);
        sViewsWithIds.put(R.id.desc_layout, 7);
        sViewsWithIds.put(R.id.desc, 8);
        sViewsWithIds.put(R.id.desc_animation, 9);
        sViewsWithIds.put(R.id.desc_num_1, 10);
    }
    public final ConstraintLayout rootLayout;

    public ItemCardBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: index 0 for the root and 1–10 for the ids above; a new id needs this count
        // raised too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Superclass parameters come in its own declared order, so the indexes here are not
     * sequential. Each must match the slot its id was given above, or the cast picks up the wrong
     * view.
     */
    public ItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (View) bindings[1]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (FrameLayout) bindings[2]
            , (TextView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // The mDirtyFlags initializer has already run, so this leaves the flags at 0x1 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding pending; 0x1 is the only value set here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
