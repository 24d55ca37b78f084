/*
 * Concrete data binding for one layout without binding expressions. Construction maps the root and
 * nineteen id'd child views out of the inflated tree, hands the children to the
 * TitleBarLayoutBinding superclass, and schedules a first rebind. mDirtyFlags, read and written
 * under the instance lock, is the only pending-work state. invalidateAll sets it,
 * hasPendingBindings reports whether it is nonzero, and executeBindings clears it. Because there
 * are no expressions, setVariable accepts nothing, and setViewModel only stores its argument.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dorvolia.land.view.TitleBar;

public class FormBinding extends TitleBarLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, which
     * is why numbering starts at 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.text_name, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.text_time_start, 4);
        sViewsWithIds.put(R.id.label_end, 5);
        sViewsWithIds.put(R.id.input_end, 6);
        sViewsWithIds.put(R.id.point_label, 7);
        sViewsWithIds.put(R.id.text_point, 8);
        sViewsWithIds.put(R.id.remark_label, 9);
        sViewsWithIds.put(R.id.input_remark, 10);
        sViewsWithIds.put(R.id.key_label, 11);
        sViewsWithIds.put(R.id.text_key, 12);
        sViewsWithIds.put(R.id.btn_save, 13);
        sViewsWithIds.put(R.id.delete_button, 14);
        sViewsWithIds.put(R.id.read_button, 15);
        sViewsWithIds.put(R.id.ship_name_text, 16);
        sViewsWithIds.put(R.id.title_text, 17);
        sViewsWithIds.put(R.id.content_text, 18);
        sViewsWithIds.put(R.id.sender_text, 19);
    }
    public final ConstraintLayout rootLayout;

    public FormBinding(DataBindingComponent bindingComponent, View root) {
        // 20 is the root plus the nineteen mapped views; it must grow with each entry added above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass's parameter order, not slot order, so slot 13 comes first.
     * Each index must match the id given that slot in the static block, or the cast gets the wrong
     * view and may throw ClassCastException.
     */
    public FormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[13]
            , (View) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (AppCompatEditText) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (TitleBar) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's own tag is cleared before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // The mDirtyFlags initializer has already run by now, so this sets the flags to 0x2 and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending for hasPendingBindings; executeBindings
                // resets it to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(NewsViewModel viewModel) {
        // Only stores the model; no flag is set and no rebind is requested.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR variables are declared for this layout.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a binding pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never calls for a rebind.
        return false;
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
