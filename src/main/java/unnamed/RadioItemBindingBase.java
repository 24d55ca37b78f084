package unnamed;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * A list row with a radio button and its label. BindingViewHolder binds rows to this type.
 */
public abstract class RadioItemBindingBase extends ViewDataBinding {
    public final RadioButton rbChecked;
    public final TextView tvSign;

    public RadioItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton rbChecked
        , TextView tvSign
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbChecked = rbChecked;
        this.tvSign = tvSign;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
