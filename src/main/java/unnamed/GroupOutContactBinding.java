/*
 * Holds the views for picking external contacts: a title bar, a list inside a SmartRefreshLayout
 * and a status view. All are looked up once in the constructor through find and kept in final
 * fields.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvolia.land.view.SearchEmptyView;
import com.dorvolia.land.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of group_out_contact: the external contacts, to pick.
 */
public class GroupOutContactBinding extends ContactLayoutBinding {
    public final TitleBar titleBar;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final SearchEmptyView statusView;

    public GroupOutContactBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        titleBar = find(R.id.title_bar);
        recyclerView = find(R.id.recycler_view);
        refreshLayout = find(R.id.refresh_layout);
        statusView = find(R.id.status_view);
    }
}
