/*
 * Base binding holding typed references to eight views of one layout: an image, a container, a
 * title bar and five text views. The constructor stores them after ViewDataBinding receives the
 * binding component, root and observed-field count. None of the fields is reassigned afterwards.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorvolia.land.view.TitleBar;

public abstract class TitleBarPageBinding extends ViewDataBinding {
    public final android.widget.ImageView backIcon;
    public final android.widget.LinearLayout container;
    public final com.dorvolia.land.view.TitleBar titleBar;
    public final android.widget.TextView subtitle;
    public final android.widget.TextView hint;
    public final android.widget.TextView value;
    public final android.widget.TextView unit;
    public final android.widget.TextView action;

    /**
     * Five parameters share the TextView type, so a subclass that swaps their order still compiles
     * but points subtitle, hint, value, unit or action at the wrong view.
     */
    public TitleBarPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backIcon, LinearLayout container, TitleBar titleBar,
        TextView subtitle, TextView hint, TextView value, TextView unit, TextView action) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.container = container;
        this.titleBar = titleBar;
        this.subtitle = subtitle;
        this.hint = hint;
        this.value = value;
        this.unit = unit;
        this.action = action;
    }
}
