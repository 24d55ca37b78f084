package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CommonDialogBinding extends ViewDataBinding {
    public final TextView messageView;
    public final TextView negativeButtonView;
    public final TextView positiveButtonView;

    public CommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageView, TextView negativeButtonView, TextView positiveButtonView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageView = messageView;
        this.negativeButtonView = negativeButtonView;
        this.positiveButtonView = positiveButtonView;
    }
}
