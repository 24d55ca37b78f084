/*
 * Binding for the banner card. mapBindings fills a five-slot array from the root and the ids
 * listed below, and the second constructor passes slots 1 to 4 as card, container, indicator and
 * pager to BannerTabsBinding and keeps slot 0 as the root FrameLayout. With no variables, the only
 * state is the dirtyFlags rebind bit.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.cardview.widget.CardView;
import com.dorvolia.land.work.view.AutoScrollViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;
import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of banner_layout, the banner card of BannerView.
 */
public class BannerLayoutBinding extends BannerTabsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id's number is its slot in the bindings array; slot 0 is left for the root read in
        // the constructor.
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.pager, 4);
    }
    /**
     * Starts as -1, but the constructor's invalidateAll sets it to 1, so hasPendingBindings
     * returns true until executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;

    public BannerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public BannerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass takes; a view of another type fails here
        // with a ClassCastException.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (FrameLayout) bindings[2]
            , (MagicIndicator) bindings[3]
            , (AutoScrollViewPager) bindings[4]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's earlier tag before setRootTag records this binding on it.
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
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
