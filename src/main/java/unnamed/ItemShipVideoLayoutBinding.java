/*
 * Holds five views of a list row, taken from the inflated tree by mapBindings: a count text, a
 * LinearLayout container, an arrow image, a plain view and a name text. Nothing is bound from
 * data, so the lone dirty bit only tracks whether a binding pass is pending. The constructor sets
 * it through invalidateAll, and executeBindings clears it under the same lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemShipVideoLayoutBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id's number is its slot in the array that mapBindings fills; 6 slots cover slot 0
        // for the root plus these five ids.
        sViewsWithIds.put(R.id.camera_count, 1);
        sViewsWithIds.put(R.id.camera_layout, 2);
        sViewsWithIds.put(R.id.expand_arrow, 3);
        sViewsWithIds.put(R.id.ship_layout, 4);
        sViewsWithIds.put(R.id.ship_name, 5);
    }
    public long dirtyFlags = -1L;
    public final TextView cameraCount;
    public final LinearLayout cameraLayout;
    public final ImageView expandArrow;
    public final View shipLayout;
    public final TextView shipName;

    public ItemShipVideoLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemShipVideoLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is not read. Each cast throws ClassCastException if the view type at that id in
        // the layout changes.
        this.cameraCount = (TextView) bindings[1];
        this.cameraLayout = (LinearLayout) bindings[2];
        this.expandArrow = (ImageView) bindings[3];
        this.shipLayout = (View) bindings[4];
        this.shipName = (TextView) bindings[5];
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
        // Reads under the lock so that a flag set by invalidateAll on another thread is seen here.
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
        return false;
    }

}
