/*
 * Base of the deal-list screen binding that stores nine views as public final fields, set once by
 * a subclass constructor from its mapped bindings. It adds no binding logic;
 * TixiDealBaseLayoutBinding supplies the views and implements the ViewDataBinding hooks.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvolia.land.view.SearchEmptyView;
import com.dorvolia.land.view.WarningSelectView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TixiDealItemBinding extends ViewDataBinding {
    public final View titleBar;
    public final TextView backButton;
    public final EditText searchInput;
    public final WarningSelectView typeFilter;
    public final WarningSelectView timeFilter;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout emptyRefreshLayout;
    public final SearchEmptyView emptyView;

    /**
     * Arguments are stored as given, so a subclass must pass views in this order; typeFilter and
     * timeFilter share WarningSelectView, and refreshLayout and emptyRefreshLayout share
     * SmartRefreshLayout, so a swap still compiles.
     */
    public TixiDealItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View titleBar, TextView backButton, EditText searchInput, WarningSelectView typeFilter, WarningSelectView timeFilter, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, SmartRefreshLayout emptyRefreshLayout, SearchEmptyView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.backButton = backButton;
        this.searchInput = searchInput;
        this.typeFilter = typeFilter;
        this.timeFilter = timeFilter;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyRefreshLayout = emptyRefreshLayout;
        this.emptyView = emptyView;
    }
}
