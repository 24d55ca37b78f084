/*
 * Holds typed references to thirteen views of one layout, so callers reach them through fields
 * instead of looking them up by id. A concrete subclass pulls the views out of the inflated tree
 * and passes them to the constructor. The constructor first hands the binding component, root and
 * observed-field count to ViewDataBinding, then stores each view in a final field that is never
 * reassigned.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorvolia.base.view.CircleImageView;

public abstract class AvatarInfoBinding extends ViewDataBinding {
    public final View divider;
    public final android.widget.ImageView icon;
    public final com.dorvolia.base.view.CircleImageView avatar;
    public final android.widget.ImageView arrow;
    public final android.widget.HorizontalScrollView tagScroll;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView timeText;
    public final android.widget.TextView countText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView phoneText;
    public final android.widget.TextView addressText;
    public final android.widget.TextView remarkText;

    /**
     * Nine parameters share the TextView type, so a subclass that passes them in the wrong order
     * still compiles but points fields at the wrong views.
     */
    public AvatarInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, ImageView icon, CircleImageView avatar, ImageView arrow, HorizontalScrollView tagScroll,
        TextView titleText, TextView subtitleText, TextView timeText, TextView countText,
        TextView nameText, TextView phoneText, TextView addressText, TextView remarkText) {
        // The superclass is set up first; it keeps the root view and the number of observable
        // fields it will track for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.icon = icon;
        this.avatar = avatar;
        this.arrow = arrow;
        this.tagScroll = tagScroll;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.countText = countText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.remarkText = remarkText;
    }
}
