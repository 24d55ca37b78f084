/*
 * Holds the ship picker dialog's confirm and reset buttons and its ship list, all passed in by a
 * subclass. It forwards the component, root and local field count to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WarnSelectShipDialogBinding extends ViewDataBinding {
    public final TextView confirmButton;
    public final TextView resetButton;
    public final RecyclerView shipRecyclerView;

    public WarnSelectShipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirmButton, TextView resetButton, RecyclerView shipRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.resetButton = resetButton;
        this.shipRecyclerView = shipRecyclerView;
    }
}
