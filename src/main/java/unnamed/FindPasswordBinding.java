/*
 * Binds the views of the find-password screen for the data binding library. The two-argument
 * constructor has mapBindings collect the root and seven id-mapped views into an array, and the
 * three-argument one casts each slot and hands the views to FindPwdBinding. No values are bound,
 * so the dirty-flag cycle stays minimal: invalidateAll sets a bit and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorvolia.land.view.TimeCountView;

/**
 * Binding of activity_find_password. It binds no variables.
 */
public class FindPasswordBinding extends FindPwdBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings fills. The numbers must match the
     * indices cast in the three-argument constructor, and slot 0 is kept for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.phone_input, 3);
        sViewsWithIds.put(R.id.clear_phone_button, 4);
        sViewsWithIds.put(R.id.code_input, 5);
        sViewsWithIds.put(R.id.get_sms_button, 6);
        sViewsWithIds.put(R.id.reset_button, 7);
    }
    /**
     * All bits set until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final ScrollView rootLayout;

    public FindPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root plus the mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FindPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (EditText) bindings[3]
            , (ImageView) bindings[4]
            , (EditText) bindings[5]
            , (TimeCountView) bindings[6]
            , (Button) bindings[7]
            );
        // Slot 0 holds the layout root; the layout must make it a ScrollView, or this cast fails.
        this.rootLayout = (ScrollView) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root view so the binding can be found again from that view.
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
            dirtyFlags = 0L;
        }
    }
}
