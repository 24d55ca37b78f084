/*
 * Data binding for the news fragment's layout: the send button, tab layout, top view, view pager
 * and network-error tip. The static sViewsWithIds table gives each view id a slot from 1 to 5 in
 * the array that mapBindings fills from the root. The second constructor casts each slot to its
 * field's type, so a slot and its cast must change together. The layout has no variables, so the
 * dirty flag only marks a pending rebind that executeBindings clears without binding anything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorvolia.land.view.NetTipView;
import com.google.android.material.tabs.TabLayout;

public class NewsFragmentBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_send, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.top_view, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.ll_net_error, 5);
    }
    public long dirtyFlags = -1L;
    public final View btnSend;
    public final TabLayout tabLayout;
    public final View topView;
    public final ViewPager viewPager;
    public final NetTipView llNetError;

    public NewsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // There are six slots, and the id table fills slots 1 to 5 only. Adding a view means a new
        // table entry, a higher count here and a new cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public NewsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnSend = (View) bindings[1];
        this.tabLayout = (TabLayout) bindings[2];
        this.topView = (View) bindings[3];
        this.viewPager = (ViewPager) bindings[4];
        this.llNetError = (NetTipView) bindings[5];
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
