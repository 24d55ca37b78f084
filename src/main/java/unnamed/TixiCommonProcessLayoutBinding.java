/*
 * Binds tixi_common_process_layout by finding five views through mapBindings and handing them,
 * cast to their widget types, to the FragmentCommonProcessBinding constructor. The layout has no
 * variables, so this class's own state is dirtyFlags: set to 1 by invalidateAll, read by
 * hasPendingBindings, cleared by executeBindings.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvolia.land.view.SearchEmptyView;
import com.dorvolia.land.view.SearchLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of tixi_common_process_layout. */
public class TixiCommonProcessLayoutBinding extends FragmentCommonProcessBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so indices start at
     * 1 and must match the casts in the array constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.search_layout, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.empty_refresh_layout, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
    }
    public long dirtyFlags = -1L;

    public TixiCommonProcessLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots hold the root plus the five ids above; the count is the highest index plus
        // one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public TixiCommonProcessLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must fit the widget type that the layout gives that id, or construction throws
        // ClassCastException; for example slot 4, empty_refresh_layout, must be a
        // SmartRefreshLayout.
        super(bindingComponent, root, 0, (SearchLayout) bindings[1], (SmartRefreshLayout) bindings[2], (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[4], (SearchEmptyView) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
