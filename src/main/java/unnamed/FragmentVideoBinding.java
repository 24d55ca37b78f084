/*
 * Exposes the views of the video list screen as final fields that a subclass sets once: a header
 * with a back control, a list inside one SmartRefreshLayout and a default view inside another.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.land.view.SearchEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentVideoBinding extends ViewDataBinding {
    public final View backNavButton;
    public final SearchEmptyView defaultView;
    public final View headerView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final SmartRefreshLayout emptyRefreshLayout;

    /**
     * Both refresh layouts share one type, so a subclass that swaps their arguments still compiles
     * but wires each field to the other view.
     */
    public FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, View backNavButton, SearchEmptyView defaultView, View headerView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, SmartRefreshLayout emptyRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backNavButton = backNavButton;
        this.defaultView = defaultView;
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyRefreshLayout = emptyRefreshLayout;
    }
}
