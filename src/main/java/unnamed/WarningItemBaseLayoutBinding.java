/*
 * Binds a layout holding a SearchEmptyView, four WarningSelectView controls, two
 * SmartRefreshLayouts and a RecyclerView, and declares no variables. mapBindings fills a nine-slot
 * array from sViewsWithIds, and the constructor casts slots 1 to 8 in order into the parent
 * class's views. It then tags the root with this binding and calls invalidateAll, which sets the
 * one dirty bit and requests a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvolia.land.view.SearchEmptyView;
import com.dorvolia.land.view.WarningSelectView;

public class WarningItemBaseLayoutBinding extends FragmentWarningItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers fix which view lands in which parent field. Adding a view therefore means a
     * new id here, a larger count passed to mapBindings and a matching cast at the same position
     * in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.empty_view, 1);
        sViewsWithIds.put(R.id.select_point, 2);
        sViewsWithIds.put(R.id.select_ship, 3);
        sViewsWithIds.put(R.id.select_time, 4);
        sViewsWithIds.put(R.id.select_warn_type, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.empty_refresh_layout, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    public long dirtyFlags = -1L;

    public WarningItemBaseLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public WarningItemBaseLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SearchEmptyView) bindings[1]
            , (WarningSelectView) bindings[2]
            , (WarningSelectView) bindings[3]
            , (WarningSelectView) bindings[4]
            , (WarningSelectView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        setRootTag(root);
        // Only a dirty bit is tracked: executeBindings just clears it, because the layout binds no
        // expressions, and hasPendingBindings reports whether it is still set.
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
