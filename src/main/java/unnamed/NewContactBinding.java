/*
 * Looks up the title bar, the list and the empty view of the contact-request screen once, in the
 * constructor, through ContactLayoutBinding's find helper, and keeps them in final fields.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.land.view.SearchEmptyView;
import com.dorvolia.land.view.TitleBar;

/**
 * Binding of activity_new_contact: the list of contact requests.
 */
public class NewContactBinding extends ContactLayoutBinding {
    public final TitleBar titleBar;
    public final RecyclerView recyclerView;
    public final SearchEmptyView emptyView;

    public NewContactBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        titleBar = find(R.id.title_bar);
        recyclerView = find(R.id.recycler_view);
        emptyView = find(R.id.empty_view);
    }
}
