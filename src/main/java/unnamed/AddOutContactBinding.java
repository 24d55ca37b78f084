/*
 * Gives the phone-search screen public final handles to its title, search box, search row, results
 * list and empty view, each resolved once by layout id through find after the ContactLayoutBinding
 * constructor runs.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.land.view.SearchEmptyView;
import com.dorvolia.land.view.SearchLayout;
import com.dorvolia.land.view.TitleBar;

/**
 * Binding of activity_add_out_contact: phone search box, the "search for" row and the results.
 */
public class AddOutContactBinding extends ContactLayoutBinding {
    public final TitleBar titleBar;
    public final SearchLayout searchLayout;
    /**
     * The search row is held twice: as a plain View for the whole row and as the TextView showing
     * its text.
     */
    public final View searchItem;
    public final TextView searchText;
    public final RecyclerView recyclerView;
    public final SearchEmptyView emptyView;

    public AddOutContactBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        titleBar = find(R.id.title_bar);
        searchLayout = find(R.id.search_layout);
        searchItem = find(R.id.search_item);
        searchText = find(R.id.search_text);
        recyclerView = find(R.id.recycler_view);
        emptyView = find(R.id.empty_view);
    }
}
