/*
 * Abstract base binding for the sent-message detail screen, keeping its seven views in final
 * fields as a subclass passes them in. mViewModel is public and is set through setViewModel, which
 * stores the NewsViewModel without requesting a rebind, so that call alone changes nothing on
 * screen.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorvolia.land.view.TitleBar;

public abstract class NewsSendDetailBinding extends ViewDataBinding {
    public final TextView btnDelete;
    public final TextView btnSave;
    public final EditText etContent;
    public final EditText etTitle;
    public final TextView tvSender;
    public final TextView tvShip;
    public final TitleBar titleBar;
    public NewsViewModel mViewModel;

    public NewsSendDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnDelete, TextView btnSave, EditText etContent, EditText etTitle, TextView tvSender, TextView tvShip, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.btnSave = btnSave;
        this.etContent = etContent;
        this.etTitle = etTitle;
        this.tvSender = tvSender;
        this.tvShip = tvShip;
        this.titleBar = titleBar;
    }

    public void setViewModel(NewsViewModel viewModel) {
        this.mViewModel = viewModel;
    }
}
