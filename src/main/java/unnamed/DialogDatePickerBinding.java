/*
 * Binds the views of a two-tab date picker dialog to public fields: cancel and confirm buttons,
 * two tabs each with a calendar icon and date text, a title and two DateTimePickerView pickers.
 * The short constructor finds the views through mapBindings and passes the resulting array to the
 * long one, which casts each slot to its field. A dirty flag is set on construction and cleared by
 * executeBindings. The layout has no variables or observed fields, so nothing else ever sets it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dorvolia.land.view.DateTimePickerView;
import androidx.databinding.ViewDataBinding;

public class DialogDatePickerBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. The long constructor reads slots 1 to
     * 11 in this same order, so a changed number here must change there too.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_cancel, 1);
        sViewsWithIds.put(R.id.btn_confirm, 2);
        sViewsWithIds.put(R.id.iv_first_calendar, 3);
        sViewsWithIds.put(R.id.iv_second_calendar, 4);
        sViewsWithIds.put(R.id.layout_first_tab, 5);
        sViewsWithIds.put(R.id.layout_second_tab, 6);
        sViewsWithIds.put(R.id.tv_first_date, 7);
        sViewsWithIds.put(R.id.tv_second_date, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.first_picker, 10);
        sViewsWithIds.put(R.id.second_picker, 11);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 1 once the
     * field initializer has run.
     */
    public long dirtyFlags = -1L;
    public final TextView btnCancel;
    public final TextView btnConfirm;
    public final ImageView ivFirstCalendar;
    public final ImageView ivSecondCalendar;
    public final View layoutFirstTab;
    public final View layoutSecondTab;
    public final TextView tvFirstDate;
    public final TextView tvSecondDate;
    public final TextView tvTitle;
    public final DateTimePickerView firstPicker;
    public final DateTimePickerView secondPicker;

    public DialogDatePickerBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots leave room for indices 1 through 11; slot 0 is not read by the long
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DialogDatePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnCancel = (TextView) bindings[1];
        this.btnConfirm = (TextView) bindings[2];
        this.ivFirstCalendar = (ImageView) bindings[3];
        this.ivSecondCalendar = (ImageView) bindings[4];
        this.layoutFirstTab = (View) bindings[5];
        this.layoutSecondTab = (View) bindings[6];
        this.tvFirstDate = (TextView) bindings[7];
        this.tvSecondDate = (TextView) bindings[8];
        this.tvTitle = (TextView) bindings[9];
        this.firstPicker = (DateTimePickerView) bindings[10];
        this.secondPicker = (DateTimePickerView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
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
        return false;
    }

}
