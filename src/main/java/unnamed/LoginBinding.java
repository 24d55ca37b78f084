/*
 * Maps the login screen's views into final fields: the ScrollView root from slot 0 and twelve
 * views from slots 1 to 12, with each id's slot fixed in sViewsWithIds. It writes no data to them.
 * The constructor clears the root's plain tag, links the binding to the root and requests a first
 * rebind. dirtyFlags is the only mutable state and is guarded by the object's lock: invalidateAll
 * sets it to 1, executeBindings clears it and hasPendingBindings reads it.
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
 * Binding of activity_login (LoginActivity). It binds no variables; the clicks are android:onClick in the layout.
 */
public class LoginBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each number here must match the index read in the constructor; adding a view means a new
        // id, a new slot and a larger count in mapBindings.
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.phone_input, 2);
        sViewsWithIds.put(R.id.clear_phone_button, 3);
        sViewsWithIds.put(R.id.dropdown_divider, 4);
        sViewsWithIds.put(R.id.dropdown_arrow, 5);
        sViewsWithIds.put(R.id.password_input, 6);
        sViewsWithIds.put(R.id.clear_password_button, 7);
        sViewsWithIds.put(R.id.password_eye, 8);
        sViewsWithIds.put(R.id.forget_password_text, 9);
        sViewsWithIds.put(R.id.login_button, 10);
        sViewsWithIds.put(R.id.agreement_check, 11);
        sViewsWithIds.put(R.id.agreement_text, 12);
    }
    /**
     * All bits set until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final ScrollView rootLayout;
    public final LinearLayout contentLayout;
    public final EditText phoneInput;
    public final ImageView clearPhoneButton;
    public final View dropdownDivider;
    public final ImageView dropdownArrow;
    public final EditText passwordInput;
    public final ImageView clearPasswordButton;
    public final ImageView passwordEye;
    public final TextView forgetPasswordText;
    public final Button loginButton;
    public final CheckBox agreementCheck;
    public final TextView agreementText;

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root plus the mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ScrollView) bindings[0];
        // mapBindings reads the root's plain tag to locate slot 0; clearing it afterwards leaves
        // getTag() null for other code.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.phoneInput = (EditText) bindings[2];
        this.clearPhoneButton = (ImageView) bindings[3];
        this.dropdownDivider = (View) bindings[4];
        this.dropdownArrow = (ImageView) bindings[5];
        this.passwordInput = (EditText) bindings[6];
        this.clearPasswordButton = (ImageView) bindings[7];
        this.passwordEye = (ImageView) bindings[8];
        this.forgetPasswordText = (TextView) bindings[9];
        this.loginButton = (Button) bindings[10];
        this.agreementCheck = (CheckBox) bindings[11];
        this.agreementText = (TextView) bindings[12];

        setRootTag(root);
        // Sets the dirty bit, so hasPendingBindings is true until the scheduled pass runs
        // executeBindings.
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
        // Returns false for every id, meaning no variable of this layout matches.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the super call passes 0 local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the bit; no view property is written.
            dirtyFlags = 0L;
        }
    }
}
