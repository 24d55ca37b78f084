/*
 * Exposes the views of one warning list page as final fields that a subclass sets once. These are
 * four WarningSelectView filters, a list inside a SmartRefreshLayout and an empty view inside
 * another SmartRefreshLayout.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorvolia.land.view.SearchEmptyView;
import com.dorvolia.land.view.WarningSelectView;

public abstract class FragmentWarningItemBinding extends ViewDataBinding {
    public final SearchEmptyView emptyView;
    public final WarningSelectView selectPoint;
    public final WarningSelectView selectShip;
    public final WarningSelectView selectTime;
    public final WarningSelectView selectWarnType;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout emptyRefreshLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The four filters and the two refresh layouts are passed by position with matching types. A
     * swapped argument still compiles and binds a field to the wrong view, so keep the order in
     * step with the subclass.
     */
    public FragmentWarningItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SearchEmptyView emptyView, WarningSelectView selectPoint, WarningSelectView selectShip, WarningSelectView selectTime, WarningSelectView selectWarnType, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, com.scwang.smartrefresh.layout.SmartRefreshLayout emptyRefreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.selectPoint = selectPoint;
        this.selectShip = selectShip;
        this.selectTime = selectTime;
        this.selectWarnType = selectWarnType;
        this.refreshLayout = refreshLayout;
        this.emptyRefreshLayout = emptyRefreshLayout;
        this.recyclerView = recyclerView;
    }
}
