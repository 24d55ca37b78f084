/*
 * Exposes the views of a filtered process list screen as final fields that a subclass sets once.
 * There is a title bar with a back control and search text, and three WarningSelectView filters. A
 * list and an empty view each sit inside their own SmartRefreshLayout.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvolia.land.view.SearchEmptyView;
import com.dorvolia.land.view.WarningSelectView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTixiCopyItemBaseLayoutBinding extends ViewDataBinding {
    public final View titleBar;
    public final TextView imgBack;
    public final EditText eTxtSearch;
    public final WarningSelectView processClassify;
    public final WarningSelectView processStatus;
    public final WarningSelectView datePick;
    public final SmartRefreshLayout layoutContent;
    public final RecyclerView rlvItem;
    public final SmartRefreshLayout layoutEmpty;
    public final SearchEmptyView empty;

    /**
     * Views are passed by position, and several parameters share a type, such as the three filters
     * and the two refresh layouts. Reordering parameters therefore still compiles but silently
     * swaps views.
     */
    public FragmentTixiCopyItemBaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View titleBar, TextView imgBack, EditText eTxtSearch, WarningSelectView processClassify, WarningSelectView processStatus, WarningSelectView datePick, SmartRefreshLayout layoutContent, RecyclerView rlvItem, SmartRefreshLayout layoutEmpty, SearchEmptyView empty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.imgBack = imgBack;
        this.eTxtSearch = eTxtSearch;
        this.processClassify = processClassify;
        this.processStatus = processStatus;
        this.datePick = datePick;
        this.layoutContent = layoutContent;
        this.rlvItem = rlvItem;
        this.layoutEmpty = layoutEmpty;
        this.empty = empty;
    }
}
