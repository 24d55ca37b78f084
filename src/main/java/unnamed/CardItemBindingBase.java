package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * A key/value pair of text views inside a card.
 */
public abstract class CardItemBindingBase extends ViewDataBinding {
    public final TextView tvKey;
    public final TextView tvValue;

    public CardItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvKey
        , TextView tvValue
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvKey = tvKey;
        this.tvValue = tvValue;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
