/*
 * Holds the views for finding group members to remove: a title bar, a search layout and the member
 * list. They are looked up once in the constructor through find and kept final.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvolia.land.view.SearchLayout;
import com.dorvolia.land.view.TitleBar;

/**
 * Binding of group_delete_select: members found by name, to remove.
 */
public class GroupDeleteSelectBinding extends ContactLayoutBinding {
    public final TitleBar titleBar;
    public final SearchLayout searchLayout;
    public final RecyclerView memberRecycler;

    public GroupDeleteSelectBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        titleBar = find(R.id.title_bar);
        searchLayout = find(R.id.search_layout);
        memberRecycler = find(R.id.member_recycler);
    }
}
