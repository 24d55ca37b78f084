/*
 * Binds the floating video layout. mapBindings gathers the root and four id-mapped views, and the
 * second constructor passes those four to VideoLayoutBinding. The dirty-flag methods run an empty
 * rebind cycle because nothing in the layout is bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FloatVideoLayoutBinding extends VideoLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers 1 to 4 must match the bindings indices cast in the second constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.controls, 2);
        sViewsWithIds.put(R.id.open_button, 3);
        sViewsWithIds.put(R.id.video_view, 4);
    }
    public long dirtyFlags = -1L;

    public FloatVideoLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: index 0 for the root plus the four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FloatVideoLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is not kept in a field here; getRoot still returns it through
        // ViewDataBinding.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (TextureView) bindings[4]
            );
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
        // There is nothing to write to the views, so clearing the flags is all that ends
        // hasPendingBindings.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
