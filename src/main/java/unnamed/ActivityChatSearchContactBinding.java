/*
 * Gives the contact search screen public final handles to its views: the constructor hands the
 * binding component and root to ContactLayoutBinding, then resolves each view once by its layout
 * id through find.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvolia.land.view.SearchEmptyView;
import com.dorvolia.land.view.SearchLayout;
import com.dorvolia.land.view.TitleBar;

/**
 * Binding of activity_chat_search_contact: people found by keyword, to pick.
 */
public class ActivityChatSearchContactBinding extends ContactLayoutBinding {
    public final TitleBar titleBar;
    public final SearchLayout searchLayout;
    /**
     * Typed only as View, like summaryContainer, so callers get just the View methods on these two
     * containers.
     */
    public final View selectedLayout;
    public final RecyclerView contactList;
    public final RecyclerView selectedRecycler;
    public final TextView summaryText;
    public final View summaryContainer;
    public final SearchEmptyView emptyView;

    public ActivityChatSearchContactBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        titleBar = find(R.id.title_bar);
        searchLayout = find(R.id.search_layout);
        selectedLayout = find(R.id.selected_layout);
        contactList = find(R.id.contact_list);
        selectedRecycler = find(R.id.selected_recycler);
        summaryText = find(R.id.summary_text);
        summaryContainer = find(R.id.summary_container);
        emptyView = find(R.id.empty_view);
    }
}
