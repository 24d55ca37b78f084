/*
 * Binds the list and TitleBar of the feedback menu screen, found by mapBindings in a three-slot
 * array and cast from slots 1 and 2. Constructing it sets dirtyFlags to 1 through invalidateAll,
 * which also asks for a rebind. executeBindings resets the flag, and nothing else touches it
 * because the layout declares no variables or observed fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FeedbackMenuBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The long constructor reads slot 1 as the RecyclerView and slot 2 as the TitleBar, so
        // these numbers and those casts must agree.
        sViewsWithIds.put(R.id.recycler_list, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
    }
    public long dirtyFlags = -1L;
    public final RecyclerView recyclerList;
    public final com.dorvolia.land.view.TitleBar titleBar;

    public FeedbackMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FeedbackMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerList = (RecyclerView) bindings[1];
        this.titleBar = (com.dorvolia.land.view.TitleBar) bindings[2];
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
            // True from construction until executeBindings runs.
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
