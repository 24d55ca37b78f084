package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorvolia.land.view.SearchEmptyView;
import com.dorvolia.land.view.WarningSelectView;

public abstract class NewsBaseItemBinding extends ViewDataBinding {
    public final WarningSelectView dateSelectView;
    public final SearchEmptyView emptyView;
    public final WarningSelectView shipSelectView;
    public final WarningSelectView statusSelectView;

    public NewsBaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, WarningSelectView dateSelectView, SearchEmptyView emptyView, WarningSelectView shipSelectView, WarningSelectView statusSelectView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateSelectView = dateSelectView;
        this.emptyView = emptyView;
        this.shipSelectView = shipSelectView;
        this.statusSelectView = statusSelectView;
    }
}
