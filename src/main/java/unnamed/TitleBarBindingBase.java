package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dorvolia.land.view.TitleBar;

/**
 * Binding type of a title bar page with one row under it (the account safety screen: the row
 * opens the change-password screen). TitleBarLayoutBinding2 fills it.
 */
public abstract class TitleBarBindingBase extends ViewDataBinding {

    public final View divider;
    public final LinearLayout changePwdButton;
    public final TitleBar titleBar;

    public TitleBarBindingBase(Object bindingComponent, View root, int localFieldCount,
            View divider, LinearLayout changePwdButton, TitleBar titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.changePwdButton = changePwdButton;
        this.titleBar = titleBar;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return false;
    }
}
