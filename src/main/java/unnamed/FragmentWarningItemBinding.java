package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorvolia.land.view.SearchEmptyView;
import com.dorvolia.land.view.WarningSelectView;

public abstract class FragmentWarningItemBinding extends ViewDataBinding {
    public final SearchEmptyView emptyView;
    public final WarningSelectView selectPoint;
    public final WarningSelectView selectShip;
    public final WarningSelectView selectTime;
    public final WarningSelectView selectWarnType;

    public FragmentWarningItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SearchEmptyView emptyView, WarningSelectView selectPoint, WarningSelectView selectShip, WarningSelectView selectTime, WarningSelectView selectWarnType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.selectPoint = selectPoint;
        this.selectShip = selectShip;
        this.selectTime = selectTime;
        this.selectWarnType = selectWarnType;
    }
}
