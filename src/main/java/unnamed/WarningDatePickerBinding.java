/*
 * Holds the views of a layout with a title, cancel and confirm buttons and two tabs, each tab with
 * its own icon, text and DateTimePickerView. It adds no behaviour to ViewDataBinding. A subclass
 * supplies the views to the constructor, which stores each one as given, so every field is final
 * and is set exactly once.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WarningDatePickerBinding extends ViewDataBinding {
    public final TextView cancelButton;
    public final TextView confirmButton;
    public final View firstTab;
    public final ImageView firstTabIcon;
    public final TextView firstTabText;
    public final View secondTab;
    public final ImageView secondTabIcon;
    public final TextView secondTabText;
    public final TextView titleText;
    public final com.dorvolia.land.view.DateTimePickerView firstPicker;
    public final com.dorvolia.land.view.DateTimePickerView secondPicker;

    /**
     * _localFieldCount goes on to ViewDataBinding, which sizes its tracking of observable fields
     * by it. None of the view arguments is checked for null.
     */
    public WarningDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelButton, TextView confirmButton, View firstTab, ImageView firstTabIcon, TextView firstTabText, View secondTab, ImageView secondTabIcon, TextView secondTabText, TextView titleText, com.dorvolia.land.view.DateTimePickerView firstPicker, com.dorvolia.land.view.DateTimePickerView secondPicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.firstTab = firstTab;
        this.firstTabIcon = firstTabIcon;
        this.firstTabText = firstTabText;
        this.secondTab = secondTab;
        this.secondTabIcon = secondTabIcon;
        this.secondTabText = secondTabText;
        this.titleText = titleText;
        this.firstPicker = firstPicker;
        this.secondPicker = secondPicker;
    }
}
