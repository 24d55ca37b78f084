package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.dorvolia.land.view.SearchEmptyView;
import com.dorvolia.land.view.WarningSelectView;

public abstract class TixiEndItemBinding extends ViewDataBinding {
    public final View backButton;
    public final WarningSelectView dateFilter;
    public final WarningSelectView rootFilter;
    public final EditText searchEdit;
    public final SearchEmptyView stateLayout;
    public final WarningSelectView statusFilter;
    public final View titleBar;

    public TixiEndItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View backButton, WarningSelectView dateFilter, WarningSelectView rootFilter, EditText searchEdit, SearchEmptyView stateLayout, WarningSelectView statusFilter, View titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.dateFilter = dateFilter;
        this.rootFilter = rootFilter;
        this.searchEdit = searchEdit;
        this.stateLayout = stateLayout;
        this.statusFilter = statusFilter;
        this.titleBar = titleBar;
    }
}
