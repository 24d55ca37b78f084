package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.dorvolia.land.view.RedPointLayout;

/**
 * A tab with a name and a red count point.
 */
public abstract class RedPointBindingBase extends ViewDataBinding {
    public final RedPointLayout redpoint;
    public final TextView name;

    public RedPointBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RedPointLayout redpoint
        , TextView name
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.redpoint = redpoint;
        this.name = name;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
