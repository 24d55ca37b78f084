/*
 * Binds a feedback screen's image view, list and TitleBar to public fields by mapping their ids
 * into a four-slot array. The long constructor casts slots 1 to 3, tags the root and calls
 * invalidateAll, which sets dirtyFlags to 1 and requests a rebind. executeBindings only resets the
 * flag, as the layout has no variables or observed fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FeedbackBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each number is the slot the long constructor reads for that id; a view whose type
        // differs from the cast fails with ClassCastException.
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.recycler_list, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
    }
    public long dirtyFlags = -1L;
    public final ImageView imageView;
    public final RecyclerView recyclerList;
    public final com.dorvolia.land.view.TitleBar titleBar;

    public FeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is left unread; indices 1 to 3 hold the three views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imageView = (ImageView) bindings[1];
        this.recyclerList = (RecyclerView) bindings[2];
        this.titleBar = (com.dorvolia.land.view.TitleBar) bindings[3];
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
