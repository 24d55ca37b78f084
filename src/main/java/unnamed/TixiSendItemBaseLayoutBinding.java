/*
 * Binds the search-and-filter list layout, which has no variables. The static table gives each
 * view id a slot, mapBindings fills an eleven-slot array from the root, and the constructor passes
 * slots 1 to 10 to TixiSendItemBinding's fields in order. The dirty flag only records that a
 * rebind was requested, until executeBindings clears it.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvolia.land.view.SearchEmptyView;
import com.dorvolia.land.view.WarningSelectView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of tixi_send_item_base_layout. */
public class TixiSendItemBaseLayoutBinding extends TixiSendItemBinding {
    /**
     * Slot numbers set the order of the casts in the constructor; a new view needs both a slot
     * here and a matching constructor argument.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.search_input, 3);
        sViewsWithIds.put(R.id.root_filter, 4);
        sViewsWithIds.put(R.id.status_filter, 5);
        sViewsWithIds.put(R.id.date_filter, 6);
        sViewsWithIds.put(R.id.list_refresh_layout, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.empty_refresh_layout, 9);
        sViewsWithIds.put(R.id.empty_view, 10);
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll lowers it to the single
     * bit 0x1.
     */
    public long dirtyFlags = -1L;

    public TixiSendItemBaseLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    public TixiSendItemBaseLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given to that id above, so bindings[3] is search_input as an
        // EditText; if a layout view is of another class, construction throws ClassCastException.
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0, (View) bindings[1], (TextView) bindings[2], (EditText) bindings[3], (WarningSelectView) bindings[4], (WarningSelectView) bindings[5], (WarningSelectView) bindings[6], (SmartRefreshLayout) bindings[7], (RecyclerView) bindings[8], (SmartRefreshLayout) bindings[9], (SearchEmptyView) bindings[10]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is read and written only under this monitor, so hasPendingBindings and
            // executeBindings see a consistent value.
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
            // Clearing the flag is all that execution does, because the layout has no expressions
            // that update views.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
