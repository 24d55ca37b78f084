/*
 * In its constructor, looks up the selected-contacts screen's title bar and list by id through the
 * inherited find and keeps them as final fields.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvolia.land.view.TitleBar;

/**
 * Binding of selected_contact: the picks so far.
 */
public class SelectedContactBinding extends ContactLayoutBinding {
    public final TitleBar titleBar;
    public final RecyclerView recyclerView;

    public SelectedContactBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        titleBar = find(R.id.title_bar);
        recyclerView = find(R.id.recycler_view);
    }
}
