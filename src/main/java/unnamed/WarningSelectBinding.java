/*
 * Abstract binding of select_layout holding a container, an icon and a title. inflate hands the
 * work to DataBindingUtil, which builds the binding class made for that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WarningSelectBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageView icon;
    public final TextView title;

    public WarningSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.title = title;
    }

    public static WarningSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic return type is inferred as WarningSelectBinding. The binding built for
        // select_layout must therefore extend this class, or the assignment throws
        // ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.select_layout, root, attachToRoot);
    }
}
