/*
 * In its constructor, fetches the message-search screen's title bar, search field, result list and
 * empty view by id through the inherited find, once each, into final fields.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvolia.land.view.SearchEmptyView;
import com.dorvolia.land.view.SearchLayout;
import com.dorvolia.land.view.TitleBar;

/**
 * Binding of activity_search_msg: a chat's messages found by keyword.
 */
public class SearchMsgBinding extends ContactLayoutBinding {
    public final TitleBar titleBar;
    public final SearchLayout searchLayout;
    public final RecyclerView recyclerView;
    public final SearchEmptyView emptyView;

    public SearchMsgBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        titleBar = find(R.id.title_bar);
        searchLayout = find(R.id.search_layout);
        recyclerView = find(R.id.recycler_view);
        emptyView = find(R.id.empty_view);
    }
}
