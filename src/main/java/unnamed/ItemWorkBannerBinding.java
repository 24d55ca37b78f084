/*
 * Binds one page holding a single ImageView inside a FrameLayout root. The constructor takes the
 * root from slot 0 and iv_banner from slot 1 of the mapBindings array. It then clears the root's
 * plain tag, attaches the binding to the root and requests a first rebind. dirtyFlags, guarded by
 * the object's lock, is the only state: invalidateAll sets it to 1 and executeBindings, which
 * writes nothing to the views, sets it back to 0.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_work_banner: one banner page.
 */
public class ItemWorkBannerBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_banner, 1);
    }
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;
    public final ImageView ivBanner;

    public ItemWorkBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemWorkBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivBanner = (ImageView) bindings[1];
        // The cast expects a FrameLayout at the root; a different root type throws
        // ClassCastException.
        this.rootLayout = (FrameLayout) bindings[0];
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
        // The super call registers zero observed fields, so no change ever arrives here.
        return false;
    }
}
