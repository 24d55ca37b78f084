package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.dorvolia.land.view.SearchEmptyView;
import com.dorvolia.land.view.WarningSelectView;

public abstract class FragmentTixiCopyItemBaseLayoutBinding extends ViewDataBinding {
    public final WarningSelectView datePick;
    public final EditText eTxtSearch;
    public final SearchEmptyView empty;
    public final View imgBack;
    public final WarningSelectView processClassify;
    public final WarningSelectView processStatus;
    public final View titleBar;

    public FragmentTixiCopyItemBaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, WarningSelectView datePick, EditText eTxtSearch, SearchEmptyView empty, View imgBack, WarningSelectView processClassify, WarningSelectView processStatus, View titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.datePick = datePick;
        this.eTxtSearch = eTxtSearch;
        this.empty = empty;
        this.imgBack = imgBack;
        this.processClassify = processClassify;
        this.processStatus = processStatus;
        this.titleBar = titleBar;
    }
}
