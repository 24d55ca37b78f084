package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of input_layout: the input frame, its edit text, the required-field asterisk and the description line.
 */
public abstract class FormInputBindingBase extends ViewDataBinding {
    public final EditText editFeld;
    public final FrameLayout felder;
    public final TextView needAsterisk;
    public final TextView updateDesc;

    public FormInputBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editFeld
        , FrameLayout felder
        , TextView needAsterisk
        , TextView updateDesc
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editFeld = editFeld;
        this.felder = felder;
        this.needAsterisk = needAsterisk;
        this.updateDesc = updateDesc;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
