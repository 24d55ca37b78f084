/*
 * Data binding for one sent-message row: title, ship, time and status TextViews, mapped by id into
 * slots 1 to 4 of a five-slot array and cast into final fields. NewsSendAdapter writes their texts
 * directly, since the layout declares no variables. invalidateAll sets the dirty flag and requests
 * a rebind, and executeBindings only clears it, both under the binding's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NewsSendItemLayoutBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.ship_text, 2);
        sViewsWithIds.put(R.id.time_text, 3);
        sViewsWithIds.put(R.id.status_text, 4);
    }
    /**
     * -1 leaves the binding pending until the first executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;
    public final TextView titleText;
    public final TextView shipText;
    public final TextView timeText;
    public final TextView statusText;

    public NewsSendItemLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // There are five slots, and the id table fills 1 to 4. Adding a view needs a table entry,
        // a higher count here and a cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public NewsSendItemLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleText = (TextView) bindings[1];
        this.shipText = (TextView) bindings[2];
        this.timeText = (TextView) bindings[3];
        this.statusText = (TextView) bindings[4];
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
        return false;
    }

}
