/*
 * Base data-binding class for a two-text layout: the subclass supplies the label and value views,
 * kept as final fields beside the state the superclass sets up.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {
    public final TextView labelText;

    public final TextView valueText;

    public TitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.labelText = labelText;

        this.valueText = valueText;
    }
}
