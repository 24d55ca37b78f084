/*
 * Base of the handled-list screen binding: it stores ten views as public final fields, set once by
 * a subclass constructor such as TixiEndBaseLayoutBinding's from mapped bindings. It holds no
 * binding logic; the ViewDataBinding hooks live in the subclass.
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

public abstract class TixiEndItemBinding extends ViewDataBinding {
    public final View titleBar;
    public final TextView backButton;
    public final EditText searchEdit;
    public final WarningSelectView rootFilter;
    public final WarningSelectView statusFilter;
    public final WarningSelectView dateFilter;
    public final SmartRefreshLayout contentRefreshLayout;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout emptyRefreshLayout;
    /**
     * Holds the SearchEmptyView found under R.id.state_layout.
     */
    public final SearchEmptyView stateLayout;

    /**
     * Three WarningSelectView and two SmartRefreshLayout parameters share types, so passing them
     * in the wrong order still compiles; callers must follow this parameter order.
     */
    public TixiEndItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View titleBar, TextView backButton, EditText searchEdit, WarningSelectView rootFilter, WarningSelectView statusFilter, WarningSelectView dateFilter, SmartRefreshLayout contentRefreshLayout, RecyclerView recyclerView, SmartRefreshLayout emptyRefreshLayout, SearchEmptyView stateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.backButton = backButton;
        this.searchEdit = searchEdit;
        this.rootFilter = rootFilter;
        this.statusFilter = statusFilter;
        this.dateFilter = dateFilter;
        this.contentRefreshLayout = contentRefreshLayout;
        this.recyclerView = recyclerView;
        this.emptyRefreshLayout = emptyRefreshLayout;
        this.stateLayout = stateLayout;
    }
}
