package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.dorvolia.land.view.SearchEmptyView;
import com.dorvolia.land.view.WarningSelectView;

public abstract class TixiDealItemBinding extends ViewDataBinding {
    public final View backButton;
    public final SearchEmptyView emptyView;
    public final EditText searchInput;
    public final WarningSelectView timeFilter;
    public final View titleBar;
    public final WarningSelectView typeFilter;

    public TixiDealItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View backButton, SearchEmptyView emptyView, EditText searchInput, WarningSelectView timeFilter, View titleBar, WarningSelectView typeFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.emptyView = emptyView;
        this.searchInput = searchInput;
        this.timeFilter = timeFilter;
        this.titleBar = titleBar;
        this.typeFilter = typeFilter;
    }
}
