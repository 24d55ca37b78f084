/*
 * Holds the two text buttons of the full-screen control bar: exit_fullscreen_button at slot 1 and
 * quality_button at slot 2 of the mapBindings array. The root in slot 0 is not kept. The layout
 * binds no data, so the binding only tracks a single pending-rebind bit. invalidateAll sets it and
 * requests a pass, executeBindings clears it, and hasPendingBindings reads it under the same lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LandVideoControlLayoutBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.exit_fullscreen_button, 1);
        sViewsWithIds.put(R.id.quality_button, 2);
    }
    public long dirtyFlags = -1L;
    public final TextView exitFullscreenButton;
    public final TextView qualityButton;

    public LandVideoControlLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Size 3 leaves room for the root and the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LandVideoControlLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.exitFullscreenButton = (TextView) bindings[1];
        // LandVideoControlView sets click listeners on these two fields after inflating.
        this.qualityButton = (TextView) bindings[2];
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
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so there is nothing to react to.
        return false;
    }

}
