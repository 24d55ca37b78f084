/*
 * Holds final references to a label TextView, a separator view and a value TextView. The
 * constructor stores them after the ViewDataBinding base is set up.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {

    public final TextView labelText;
    public final View separator;
    public final TextView valueText;

    public SimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView labelText
        , View separator
        , TextView valueText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.separator = separator;
        this.valueText = valueText;
    }

}
