/*
 * Holds the ten views of the search list layout as public final fields. A subclass that maps the
 * layout, such as TixiSendItemBaseLayoutBinding, sets them once through the constructor, and
 * screens then read the fields instead of finding views by id.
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

public abstract class TixiSendItemBinding extends ViewDataBinding {
    public final View topBar;
    public final TextView backButton;
    public final EditText searchInput;
    public final WarningSelectView rootFilter;
    public final WarningSelectView statusFilter;
    public final WarningSelectView dateFilter;
    public final SmartRefreshLayout listRefreshLayout;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout emptyRefreshLayout;
    public final SearchEmptyView emptyView;

    /**
     * Each view argument is stored as given, null included, and the parameter order must match the
     * casts the subclass makes. _localFieldCount tells ViewDataBinding how many observable fields
     * to track.
     */
    public TixiSendItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View topBar, TextView backButton, EditText searchInput, WarningSelectView rootFilter, WarningSelectView statusFilter, WarningSelectView dateFilter, SmartRefreshLayout listRefreshLayout, RecyclerView recyclerView, SmartRefreshLayout emptyRefreshLayout, SearchEmptyView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.backButton = backButton;
        this.searchInput = searchInput;
        this.rootFilter = rootFilter;
        this.statusFilter = statusFilter;
        this.dateFilter = dateFilter;
        this.listRefreshLayout = listRefreshLayout;
        this.recyclerView = recyclerView;
        this.emptyRefreshLayout = emptyRefreshLayout;
        this.emptyView = emptyView;
    }
}
