/*
 * Binds base_more's title bar, label, refresh layout and list once, in the constructor, by looking
 * each id up in the root through ContactLayoutBinding's find. If an id is absent from the layout,
 * that final field stays null.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvolia.land.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of base_more: more results of one kind, page by page.
 */
public class BaseMoreBinding extends ContactLayoutBinding {
    public final TitleBar titleBar;
    public final TextView labelText;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public BaseMoreBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        titleBar = find(R.id.title_bar);
        labelText = find(R.id.label_text);
        refreshLayout = find(R.id.refresh_layout);
        recyclerView = find(R.id.recycler_view);
    }
}
