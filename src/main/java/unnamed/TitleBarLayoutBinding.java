/*
 * Data binding base for a layout, exposing each view as a final field that the constructor sets
 * once from views supplied by the concrete binding. The view model sits in the @Bindable field
 * mViewModel. setViewModel is abstract, so storing the model and updating views belongs to the
 * subclass. getViewModel just returns the field, which stays null until something sets it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorvolia.land.view.TitleBar;

public abstract class TitleBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView action;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView actionLeft;

  @NonNull
  public final TextView actionRight;

  @NonNull
  public final TextView backIcon;

  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final TextView footer;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView value;
  @NonNull
  public final TextView deleteButton;
  @NonNull
  public final TextView readButton;
  @NonNull
  public final TextView shipNameText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView contentText;
  @NonNull
  public final TextView senderText;

  @Bindable
  public NewsViewModel mViewModel;

  public TitleBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView action, View divider, TextView actionLeft, TextView actionRight, TextView backIcon,
      AppCompatEditText input, TextView footer, TextView hint, TitleBar titleBar, TextView subtitle,
      TextView title, TextView unit, TextView value,
      TextView deleteButton, TextView readButton, TextView shipNameText, TextView titleText,
      TextView contentText, TextView senderText) {
    // The local field count sets how many observable fields ViewDataBinding tracks listeners for,
    // and the binding component is kept for binding adapters.
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.divider = divider;
    this.actionLeft = actionLeft;
    this.actionRight = actionRight;
    this.backIcon = backIcon;
    this.input = input;
    this.footer = footer;
    this.hint = hint;
    this.titleBar = titleBar;
    this.subtitle = subtitle;
    this.title = title;
    this.unit = unit;
    this.value = value;
    this.deleteButton = deleteButton;
    this.readButton = readButton;
    this.shipNameText = shipNameText;
    this.titleText = titleText;
    this.contentText = contentText;
    this.senderText = senderText;
  }

  /**
   * Implemented by the concrete binding; null is allowed and clears the model.
   */
  public abstract void setViewModel(@Nullable NewsViewModel viewModel);

  @Nullable
  public NewsViewModel getViewModel() {
    return mViewModel;
  }
}
