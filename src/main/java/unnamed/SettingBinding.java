/*
 * Binds the settings screen: the title bar, three item rows and the logout button go to
 * ActivitySettingBinding, and the root LinearLayout is kept here. mapBindings fills six slots,
 * numbered by sViewsWithIds. The layout declares no variables, so dirtyFlags, guarded by the
 * object's lock, only tracks whether a pass is pending: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import com.dorvolia.land.view.TitleBar;
import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_setting.
 */
public class SettingBinding extends ActivitySettingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers 1 to 5 match the bindings indexes in the constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.item_safe, 2);
        sViewsWithIds.put(R.id.item_switch_company, 3);
        sViewsWithIds.put(R.id.item_about, 4);
        sViewsWithIds.put(R.id.btn_logout, 5);
    }
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public SettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public SettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: slots 5, 4, 2, 3,
        // then 1.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (TitleBar) bindings[1]
            );
        // Slot 0 is the root view, kept as rootLayout.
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
            // The flag is read under the same lock that executeBindings uses to clear it.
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
