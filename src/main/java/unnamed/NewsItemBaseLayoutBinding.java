/*
 * Concrete binding for the shared news list layout. It maps seven views by id through
 * sViewsWithIds into slots 1 to 7 of an eight-slot array, casts them, and hands them to
 * NewsBaseItemBinding in that constructor's parameter order. It then tags the root and calls
 * invalidateAll, which sets the dirty flag and requests a rebind. executeBindings only clears the
 * flag, since the layout binds no variables.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.land.view.SearchEmptyView;
import com.dorvolia.land.view.WarningSelectView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsItemBaseLayoutBinding extends NewsBaseItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.date_select_view, 1);
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(R.id.ship_select_view, 3);
        sViewsWithIds.put(R.id.status_select_view, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.empty_refresh_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    /**
     * -1 marks the binding dirty until the first executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    public NewsItemBaseLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public NewsItemBaseLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match both sViewsWithIds and NewsBaseItemBinding's parameter order.
        // For example, slot 2 is empty_view, is cast to SearchEmptyView and goes to emptyView, the
        // second view parameter.
        super(bindingComponent, root, 0
            , (WarningSelectView) bindings[1]
            , (SearchEmptyView) bindings[2]
            , (WarningSelectView) bindings[3]
            , (WarningSelectView) bindings[4]
            , (SmartRefreshLayout) bindings[5]
            , (SmartRefreshLayout) bindings[6]
            , (RecyclerView) bindings[7]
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
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
