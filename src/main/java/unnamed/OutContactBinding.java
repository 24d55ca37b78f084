/*
 * Holds the views of the external contacts screen. The constructor looks each one up by id through
 * the parent's find and keeps it in a final field for the screen's code.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.land.view.SearchEmptyView;
import com.dorvolia.land.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of activity_out_contact: the paged list of external contacts and the add button.
 */
public class OutContactBinding extends ContactLayoutBinding {
    public final TitleBar titleBar;
    public final View addButton;
    public final View headerView;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final SearchEmptyView emptyView;

    /**
     * Each lookup runs after super, once the parent holds root, so find searches that view.
     */
    public OutContactBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        titleBar = find(R.id.title_bar);
        addButton = find(R.id.add_button);
        headerView = find(R.id.header_view);
        refreshLayout = find(R.id.refresh_layout);
        recyclerView = find(R.id.recycler_view);
        emptyView = find(R.id.empty_view);
    }
}
