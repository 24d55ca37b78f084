/*
 * Collects eleven views of a screen on top of those held by ContactLayoutBinding, each looked up
 * once by layout id through find during construction. The fields are final, so they keep pointing
 * at the same views for the binding's whole life, and callers read them directly.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvolia.land.view.SearchLayout;
import com.dorvolia.land.view.TitleBar;

/**
 * Binding of launch_group: where the people of a new group (or the new members) are picked from.
 */
public class LaunchGroupBinding extends ContactLayoutBinding {
    public final TitleBar titleBar;
    public final SearchLayout searchContactView;
    public final View selectedContactView;
    public final View outContactView;
    public final View addressListView;
    public final View departLayout;
    public final TextView departNameText;
    public final View departClearButton;
    public final RecyclerView selectedRecycler;
    public final View selectedContainer;
    public final TextView summaryText;

    public LaunchGroupBinding(Object bindingComponent, View root) {
        // The superclass constructor runs first, so whatever it sets up is in place before the
        // lookups below.
        super(bindingComponent, root);
        titleBar = find(R.id.title_bar);
        searchContactView = find(R.id.search_contact_view);
        selectedContactView = find(R.id.selected_contact_view);
        outContactView = find(R.id.out_contact_view);
        addressListView = find(R.id.address_list_view);
        departLayout = find(R.id.depart_layout);
        departNameText = find(R.id.depart_name_text);
        departClearButton = find(R.id.depart_clear_button);
        selectedRecycler = find(R.id.selected_recycler);
        selectedContainer = find(R.id.selected_container);
        summaryText = find(R.id.summary_text);
    }
}
