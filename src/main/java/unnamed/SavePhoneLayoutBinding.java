/*
 * Gives the saved-account popup layout a typed binding. The two-argument constructor maps the view
 * tree into two slots, with the root frame in slot 0 and the account list in slot 1. It passes the
 * list up to SavedLoginPopupBinding and keeps the root here. dirtyFlags, guarded by the object's
 * lock, is the only state: invalidateAll sets it and schedules a pass, and executeBindings clears
 * it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of save_phone_layout. It binds no variables.
 */
public class SavePhoneLayoutBinding extends SavedLoginPopupBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the account list gets a slot number; the root takes slot 0 without an entry.
        sViewsWithIds.put(R.id.rv_account, 1);
    }
    /**
     * All bits set until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;

    public SavePhoneLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root plus the mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public SavePhoneLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor exposes slot 1 as rvAccount, so callers reach the list through
        // the parent type.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The layout binds no variables: one bit marks a pending rebind.
            dirtyFlags = 0x1L;
        }
        // The flag is set before this request, so a check made before the pass runs still sees
        // pending work.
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
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
