/*
 * Concrete data binding for a layout with a LinearLayout root and five id'd child views, with no
 * binding expressions. The constructor maps the views into a six-slot array, passes slots 1–5 to
 * TitledListBinding, and keeps slot 0 as rootLayout. It then schedules a first rebind. A dirty
 * flag guarded by the instance lock tracks pending work. invalidateAll sets it and executeBindings
 * clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.land.view.TitleBar;

public class SearchListBinding extends TitledListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 belongs to the root, so ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.delete, 2);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.input_second, 4);
        sViewsWithIds.put(R.id.empty, 5);
    }
    public final LinearLayout rootLayout;

    public SearchListBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids above; adding an id means raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SearchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Each index must match
        // the slot its id was given, or the cast may fail or bind the wrong view.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[2]
            , (AppCompatEditText) bindings[4]
            , (RecyclerView) bindings[3]
            , (TitleBar) bindings[1]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the flags end at 0x1 and a first rebind is
        // queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value reads as pending in hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
            // No expressions, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes never need a rebind.
        return false;
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
