/*
 * Base binding holding an icon view and a label view, plus static helpers that bind an already
 * inflated view to this type.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleItemBinding extends ViewDataBinding {
    @Deprecated
    public static SimpleItemBinding bindWithComponent(View root, Object bindingComponent) {
        // ViewDataBinding.bind builds the binding for the given layout id; the cast assumes the
        // view came from R.layout.item_simple.
        return (SimpleItemBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.item_simple);
    }

    public static SimpleItemBinding bindDefault(View view) {
        // Uses the app-wide default binding component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    public final ImageView icon;
    public final TextView label;

    public SimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }
}
