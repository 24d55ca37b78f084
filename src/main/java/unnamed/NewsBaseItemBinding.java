/*
 * Abstract base binding that holds the views of a news list page: the date, ship and status
 * selectors, an empty view, two refresh layouts and a RecyclerView. It looks nothing up itself. A
 * subclass such as NewsItemBaseLayoutBinding maps the layout, and this constructor stores each
 * view it is given in a final field.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.dorvolia.land.view.SearchEmptyView;
import com.dorvolia.land.view.WarningSelectView;

public abstract class NewsBaseItemBinding extends ViewDataBinding {
    public final WarningSelectView dateSelectView;
    public final SearchEmptyView emptyView;
    public final WarningSelectView shipSelectView;
    public final WarningSelectView statusSelectView;
    public final SmartRefreshLayout refreshLayout;
    public final SmartRefreshLayout emptyRefreshLayout;
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The view arguments are stored exactly as
     * passed, in this parameter order, which every subclass's casts must follow.
     */
    public NewsBaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, WarningSelectView dateSelectView, SearchEmptyView emptyView, WarningSelectView shipSelectView, WarningSelectView statusSelectView,
            SmartRefreshLayout refreshLayout, SmartRefreshLayout emptyRefreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateSelectView = dateSelectView;
        this.emptyView = emptyView;
        this.shipSelectView = shipSelectView;
        this.statusSelectView = statusSelectView;
        this.refreshLayout = refreshLayout;
        this.emptyRefreshLayout = emptyRefreshLayout;
        this.recyclerView = recyclerView;
    }
}
