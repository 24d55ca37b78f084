package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NewsSendDetailBinding extends ViewDataBinding {
    public final TextView btnDelete;
    public final TextView btnSave;
    public final EditText etContent;
    public final EditText etTitle;
    public final TextView tvSender;
    public final TextView tvShip;
    public NewsViewModel mViewModel;

    public NewsSendDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnDelete, TextView btnSave, EditText etContent, EditText etTitle, TextView tvSender, TextView tvShip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.btnSave = btnSave;
        this.etContent = etContent;
        this.etTitle = etTitle;
        this.tvSender = tvSender;
        this.tvShip = tvShip;
    }

    public void setViewModel(NewsViewModel viewModel) {
        this.mViewModel = viewModel;
    }
}
