/*
 * Binds work_fragment, which has no variables, and finds its views itself rather than through a
 * parent binding class. mapBindings fills a nine-slot array from sViewsWithIds; the constructor
 * casts slots 1 to 8 into the public fields and slot 0 into rootLayout. dirtyFlags only tells
 * whether invalidateAll has run since executeBindings last cleared it.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvolia.land.notice.view.BannerView;
import com.dorvolia.land.view.NetTipView;
import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of work_fragment: header, network tip, banner and the two entry sections.
 */
public class WorkFragmentBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers here must match the casts in the constructor. Slot 0 is not listed because
     * the constructor reads the root from it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.avatar_view, 2);
        sViewsWithIds.put(R.id.net_tip_view, 3);
        sViewsWithIds.put(R.id.banner_view, 4);
        sViewsWithIds.put(R.id.monitor_layout, 5);
        sViewsWithIds.put(R.id.monitor_recycler_view, 6);
        sViewsWithIds.put(R.id.process_layout, 7);
        sViewsWithIds.put(R.id.process_recycler_view, 8);
    }
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;
    public final LinearLayout topView;
    public final ImageView avatarView;
    public final NetTipView netTipView;
    public final BannerView bannerView;
    public final LinearLayout monitorLayout;
    public final RecyclerView monitorRecyclerView;
    public final LinearLayout processLayout;
    public final RecyclerView processRecyclerView;

    public WorkFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 9 covers slot 0 for the root plus the eight slots mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public WorkFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.topView = (LinearLayout) bindings[1];
        this.avatarView = (ImageView) bindings[2];
        this.netTipView = (NetTipView) bindings[3];
        this.bannerView = (BannerView) bindings[4];
        this.monitorLayout = (LinearLayout) bindings[5];
        this.monitorRecyclerView = (RecyclerView) bindings[6];
        this.processLayout = (LinearLayout) bindings[7];
        this.processRecyclerView = (RecyclerView) bindings[8];
        // Slot 0 holds the root, so the layout's root must be a FrameLayout or this cast throws.
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's plain view tag before the binding attaches itself. setRootTag then
        // stores this binding under its own key, so the two tags do not clash.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // nothing is bound: one bit marks a pending rebind
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the -1 from the field's start value.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag. With no variables there is nothing to push into the views, so
            // repeated calls change nothing else.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
