/*
 * Binds the saved-phone row. mapBindings fills slot 0 with the root LinearLayout and slots 1 and 2
 * with the views that sViewsWithIds maps. The constructor keeps these as the typed fields tvPhone
 * and ivDelete for other code to fill and wire. executeBindings writes nothing, so dirtyFlags only
 * records whether a rebind was asked for.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_save_phone, one row of SavedLoginAdapter. It binds no variables.
 */
public class ItemSavePhoneBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These numbers are slot indexes and must agree with bindings[1] and bindings[2] in the
        // constructor; if they differ, the casts there fail.
        sViewsWithIds.put(R.id.tv_phone, 1);
        sViewsWithIds.put(R.id.iv_delete, 2);
    }
    /**
     * All bits set until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final TextView tvPhone;
    public final ImageView ivDelete;

    public ItemSavePhoneBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus the mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemSavePhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the inflated root carries before setRootTag below attaches this binding
        // to it.
        this.rootLayout.setTag(null);
        this.tvPhone = (TextView) bindings[1];
        this.ivDelete = (ImageView) bindings[2];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The layout binds no variables: one bit marks a pending rebind.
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
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the pending flag is reset; the phone text and the delete icon are left as they
            // were set.
            dirtyFlags = 0L;
        }
    }
}
