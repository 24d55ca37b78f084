/*
 * Gives typed access to the views of the common process list layout: a search bar, a refreshable
 * list and a separately refreshable empty view. A generated subclass fills the final fields, and
 * inflate creates the view tree and its binding together.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvolia.land.view.SearchEmptyView;
import com.dorvolia.land.view.SearchLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCommonProcessBinding extends ViewDataBinding {
    public final SearchLayout searchLayout;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout emptyRefreshLayout;
    public final SearchEmptyView emptyView;

    public FragmentCommonProcessBinding(Object _bindingComponent, View _root, int _localFieldCount, SearchLayout searchLayout, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, SmartRefreshLayout emptyRefreshLayout, SearchEmptyView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchLayout = searchLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyRefreshLayout = emptyRefreshLayout;
        this.emptyView = emptyView;
    }

    /**
     * DataBindingUtil.inflate infers this return type. With attach false, the parent only supplies
     * layout parameters and the caller adds the root itself.
     */
    public static FragmentCommonProcessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.tixi_common_process_layout, parent, attach);
    }
}
