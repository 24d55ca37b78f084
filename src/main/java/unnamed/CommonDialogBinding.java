/*
 * Abstract binding for dialog_common that only holds the message view and two button views,
 * received in the order message, negative, positive. The two buttons share the TextView type, so
 * swapping them in a caller's constructor call compiles silently.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the dialog_common binding (DialogCommonBinding): the message and the two buttons.
 */
public abstract class CommonDialogBinding extends ViewDataBinding {
    public final TextView messageView;
    public final TextView negativeButtonView;
    public final TextView positiveButtonView;

    public CommonDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                               TextView messageView, TextView negativeButtonView, TextView positiveButtonView) {
        super(bindingComponent, root, localFieldCount);
        this.messageView = messageView;
        this.negativeButtonView = negativeButtonView;
        this.positiveButtonView = positiveButtonView;
    }
}
