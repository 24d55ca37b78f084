/*
 * Holds typed references to the eight views of the history range picker: two tabs, each with a
 * date text and an arrow, and two date-time picker views. The one-argument constructor has
 * ViewDataBinding.mapBindings gather the root's views into a nine-slot array, placing each id at
 * the index given in sViewsWithIds. The second constructor casts those slots into the fields. The
 * layout binds no variables, so every binding hook does nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvolia.land.view.DateTimePickerView;

/** Binding of fragment_uis_change_datepicker, the history range picker of the ship cameras. */
public class DatePickerBinding extends ViewDataBinding {

    /**
     * With no included layouts, mapBindings has nothing to resolve beyond the mapped ids.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, from 1 to 8; slot 0 is not read here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.first_tab, 1);
        sViewsWithIds.put(R.id.first_date_text, 2);
        sViewsWithIds.put(R.id.first_arrow, 3);
        sViewsWithIds.put(R.id.second_tab, 4);
        sViewsWithIds.put(R.id.second_date_text, 5);
        sViewsWithIds.put(R.id.second_arrow, 6);
        sViewsWithIds.put(R.id.first_picker, 7);
        sViewsWithIds.put(R.id.second_picker, 8);
    }
    public final View firstTab;
    public final TextView firstDateText;
    public final ImageView firstArrow;
    public final View secondTab;
    public final TextView secondDateText;
    public final ImageView secondArrow;
    public final DateTimePickerView firstPicker;
    public final DateTimePickerView secondPicker;

    public DatePickerBinding(DataBindingComponent bindingComponent, View root) {
        // The size 9 covers slot 0 plus the eight mapped ids, so the highest index, 8, fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public DatePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is bound, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.firstTab = (View) bindings[1];
        this.firstDateText = (TextView) bindings[2];
        this.firstArrow = (ImageView) bindings[3];
        this.secondTab = (View) bindings[4];
        this.secondDateText = (TextView) bindings[5];
        this.secondArrow = (ImageView) bindings[6];
        this.firstPicker = (DateTimePickerView) bindings[7];
        this.secondPicker = (DateTimePickerView) bindings[8];
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variable id is refused.
        return false;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
