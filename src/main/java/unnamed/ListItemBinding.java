/*
 * Holds references to the ten views of a list row layout: two icons, a divider, left and right
 * containers, four text views and a frame container. It passes the binding component, root and
 * local field count to ViewDataBinding. A subclass must supply the views in the constructor's
 * parameter order, which matches the field order here.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
  public final ImageView imageView;
  public final View divider;
  public final LinearLayout layoutLeft;
  public final LinearLayout layoutRight;
  public final ImageView statusImage;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView valueText;
  public final FrameLayout container;
  public final TextView labelText;
  public ListItemBinding(final Object _bindingComponent,final View _root,final int _localFieldCount,
      ImageView imageView,View divider,LinearLayout layoutLeft,LinearLayout layoutRight,
      ImageView statusImage,TextView titleText,TextView subtitleText,TextView valueText,
      FrameLayout container,TextView labelText) {
    // The local field count is the number of observables a subclass tracks, which the base class
    // needs before any field assignment.
    super(_bindingComponent,_root,_localFieldCount);
    
    this.imageView = imageView;
    this.divider = divider;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.statusImage = statusImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.container = container;
    this.labelText = labelText;
    
  }
  
}
