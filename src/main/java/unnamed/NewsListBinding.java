package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding holder exposing a title, container, header, list view and an included title-bar
 * binding.
 */
public abstract class NewsListBinding extends ViewDataBinding {
    public final TextView title;
    public final LinearLayout container;
    public final RelativeLayout header;
    public final RecyclerView recyclerView;
    public final TitleBarBinding titleBar;

    /**
     * Passes the component, root view and local field count to ViewDataBinding, then stores each
     * child view reference unchanged.
     */
    public NewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView title, LinearLayout container, RelativeLayout header,
            RecyclerView recyclerView, TitleBarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.container = container;
        this.header = header;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
}
