/*
 * Abstract base binding for the send-message screen. It holds the content and title edits, send
 * button, ship text and title bar, which a subclass passes in after mapping the layout.
 * setViewModel only stores the NewsViewModel in mViewModel and does not request a rebind.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorvolia.land.view.TitleBar;

public abstract class NewsSendBinding extends ViewDataBinding {
    public final EditText contentEdit;
    public final TextView sendButton;
    public final TextView shipText;
    public final EditText titleEdit;
    public final TitleBar titleBar;
    public NewsViewModel mViewModel;

    public NewsSendBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText contentEdit, TextView sendButton, TextView shipText, EditText titleEdit, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEdit = contentEdit;
        this.sendButton = sendButton;
        this.shipText = shipText;
        this.titleEdit = titleEdit;
        this.titleBar = titleBar;
    }

    public void setViewModel(NewsViewModel viewModel) {
        this.mViewModel = viewModel;
    }
}
