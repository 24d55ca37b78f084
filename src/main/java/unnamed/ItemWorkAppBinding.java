/*
 * Binds one tile made of an icon and a name under a LinearLayout root. mapBindings places
 * iv_app_icon in slot 1, tv_app_name in slot 2 and the root in slot 0. The constructor keeps all
 * three, clears the root's plain tag, links the binding to the root and calls invalidateAll. With
 * no variables, dirtyFlags only records that a rebind is pending between invalidateAll and
 * executeBindings, and both guard it with the object's lock.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_work_app: one entry tile of the work tab.
 */
public class ItemWorkAppBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_app_icon, 1);
        sViewsWithIds.put(R.id.tv_app_name, 2);
    }
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final ImageView ivAppIcon;
    public final TextView tvAppName;

    public ItemWorkAppBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 sizes the array to hold the root and the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemWorkAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivAppIcon = (ImageView) bindings[1];
        this.tvAppName = (TextView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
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
            // True from construction until the first executeBindings call, and again after each
            // later invalidateAll.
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
