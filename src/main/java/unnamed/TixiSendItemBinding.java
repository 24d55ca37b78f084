package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.dorvolia.land.view.SearchEmptyView;
import com.dorvolia.land.view.WarningSelectView;

public abstract class TixiSendItemBinding extends ViewDataBinding {
    public final View backButton;
    public final WarningSelectView dateFilter;
    public final SearchEmptyView emptyView;
    public final WarningSelectView rootFilter;
    public final EditText searchInput;
    public final WarningSelectView statusFilter;
    public final View topBar;

    public TixiSendItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View backButton, WarningSelectView dateFilter, SearchEmptyView emptyView, WarningSelectView rootFilter, EditText searchInput, WarningSelectView statusFilter, View topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.dateFilter = dateFilter;
        this.emptyView = emptyView;
        this.rootFilter = rootFilter;
        this.searchInput = searchInput;
        this.statusFilter = statusFilter;
        this.topBar = topBar;
    }
}
