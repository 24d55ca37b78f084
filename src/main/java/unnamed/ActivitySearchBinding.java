/*
 * Gives the search screen public final handles to its views, each resolved once by layout id
 * through find after the ContactLayoutBinding constructor runs. Results come in three blocks, for
 * messages, organisation entries and groups, and each block is a section View, a RecyclerView and
 * a "more" View.
 */
package unnamed;

import android.view.View;
import com.dorvolia.land.ui.SearchActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvolia.land.view.SearchEmptyView;
import com.dorvolia.land.view.SearchLayout;
import com.dorvolia.land.view.TitleBar;

/**
 * Binding of activity_search: the first messages, people and groups of a keyword.
 */
public class ActivitySearchBinding extends ContactLayoutBinding {
    public final TitleBar titleBar;
    public final SearchLayout searchLayout;
    public final View resultLayout;
    public final SearchEmptyView emptyView;
    public final View messageSection;
    public final RecyclerView messageList;
    public final View moreMsgView;
    public final View orgSection;
    public final RecyclerView orgList;
    public final View moreContactView;
    public final View groupSection;
    public final RecyclerView groupList;
    public final View moreGroupView;
    /**
     * activity and viewModel are the only mutable fields: they stay null until their setters run,
     * and nothing in this class reads them.
     */
    public SearchActivity activity;
    public SearchViewModel viewModel;

    public ActivitySearchBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        titleBar = find(R.id.title_bar);
        searchLayout = find(R.id.search_layout);
        resultLayout = find(R.id.result_layout);
        emptyView = find(R.id.empty_view);
        messageSection = find(R.id.message_section);
        messageList = find(R.id.message_list);
        moreMsgView = find(R.id.more_msg_view);
        orgSection = find(R.id.org_section);
        orgList = find(R.id.org_list);
        moreContactView = find(R.id.more_contact_view);
        groupSection = find(R.id.group_section);
        groupList = find(R.id.group_list);
        moreGroupView = find(R.id.more_group_view);
    }

    public void setActivity(SearchActivity activity) {
        this.activity = activity;
    }

    /**
     * Only stores the value; unlike setters that mark bindings dirty, no rebind is requested.
     */
    public void setViewModel(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
