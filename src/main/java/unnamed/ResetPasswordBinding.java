/*
 * Binds the reset-password screen's views to typed fields and holds no layout variables, so a
 * rebind only clears a flag. The two-argument constructor has mapBindings walk the view tree into
 * a seven-slot array, using the slot numbers in sViewsWithIds, and the three-argument constructor
 * casts each slot to its field. invalidateAll, hasPendingBindings and executeBindings share
 * dirtyFlags under the object's lock: invalidating sets it, and executing clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_reset_password (ResetPasswordActivity). It binds no variables.
 */
public class ResetPasswordBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * take slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.et_password, 4);
        sViewsWithIds.put(R.id.cb_show_password, 5);
        sViewsWithIds.put(R.id.btn_set, 6);
    }
    /**
     * All bits set until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final ScrollView rootLayout;
    public final LinearLayout contentLayout;
    public final ImageView ivBack;
    public final TextView tvPhone;
    public final EditText etPassword;
    public final CheckBox cbShowPassword;
    public final Button btnSet;

    public ResetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root plus the mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root view, which sViewsWithIds does not list; the casts fail if the
        // layout's view types differ from these fields.
        this.rootLayout = (ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.ivBack = (ImageView) bindings[2];
        this.tvPhone = (TextView) bindings[3];
        this.etPassword = (EditText) bindings[4];
        this.cbShowPassword = (CheckBox) bindings[5];
        this.btnSet = (Button) bindings[6];

        // setRootTag stores this binding on the root view so it can be looked up from that view;
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The layout binds no variables: one bit marks a pending rebind.
            dirtyFlags = 0x1L;
        }
        // The flag is set before requestRebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // No view is written here; clearing the flag is the only effect, and it is what turns
        // hasPendingBindings false.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
