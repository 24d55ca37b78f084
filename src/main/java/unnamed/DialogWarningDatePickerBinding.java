/*
 * Binds a warning date picker dialog: cancel and sure texts, two tabs each with an icon and text,
 * a title and two DateTimePickerView pickers. mapBindings collects them by id into a twelve-slot
 * array, and the long constructor passes slots 1 to 11 in order to the WarningDatePickerBinding
 * constructor. Construction sets dirtyFlags to 1 and requests a rebind; executeBindings only
 * clears it, since the layout has no variables.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogWarningDatePickerBinding extends WarningDatePickerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers fix the argument order of the parent constructor call. Reordering one
        // without the other hands the wrong view to a parameter, and a mismatched type fails its
        // cast.
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.sure, 2);
        sViewsWithIds.put(R.id.first_tab, 3);
        sViewsWithIds.put(R.id.first_tab_icon, 4);
        sViewsWithIds.put(R.id.first_tab_text, 5);
        sViewsWithIds.put(R.id.second_tab, 6);
        sViewsWithIds.put(R.id.second_tab_icon, 7);
        sViewsWithIds.put(R.id.second_tab_text, 8);
        sViewsWithIds.put(R.id.title_text, 9);
        sViewsWithIds.put(R.id.first_picker, 10);
        sViewsWithIds.put(R.id.second_picker, 11);
    }
    /**
     * Begins with every bit set and becomes 1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public DialogWarningDatePickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DialogWarningDatePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (com.dorvolia.land.view.DateTimePickerView) bindings[10]
            , (com.dorvolia.land.view.DateTimePickerView) bindings[11]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The layout declares no variables.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this always reports no change.
        return false;
    }

}
