/*
 * Data binding for activity_change_password, which declares no variables. mapBindings fills an
 * eight-slot array from the root: slot 0 is the root LinearLayout and slots 1 to 7 are the views
 * listed in the static id table. The second constructor hands those views to ChangePwdBinding in
 * that class's parameter order. dirtyFlags is a single pending-rebind bit: invalidateAll sets it,
 * executeBindings clears it, and both do so under the instance lock.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dorvolia.land.view.TimeCountView;
import com.dorvolia.land.view.TitleBar;
import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_change_password.
 */
public class ChangePasswordBinding extends ChangePwdBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each index must stay below the 8 passed to mapBindings and must match the bindings[] slot
     * that the second constructor casts to that view's type.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.phone_tip, 2);
        sViewsWithIds.put(R.id.sms_code_input, 3);
        sViewsWithIds.put(R.id.btn_get_msg, 4);
        sViewsWithIds.put(R.id.password_input, 5);
        sViewsWithIds.put(R.id.password_toggle, 6);
        sViewsWithIds.put(R.id.btn_submit, 7);
    }
    /**
     * Starts at -1, so hasPendingBindings reports true until the constructor's invalidateAll sets
     * it to 1 and a later executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TimeCountView) bindings[4]
            , (EditText) bindings[5]
            , (CheckBox) bindings[6]
            , (TextView) bindings[2]
            , (EditText) bindings[3]
            , (Button) bindings[7]
            , (TitleBar) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; hasPendingBindings stays true until it runs.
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
            // Clearing the flag is the whole pass, because no expression is bound to any view.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
