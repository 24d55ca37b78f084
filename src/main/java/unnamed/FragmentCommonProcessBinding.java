package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.land.view.SearchEmptyView;

public abstract class FragmentCommonProcessBinding extends ViewDataBinding {
    public final SearchEmptyView emptyView;
    public final RecyclerView recyclerView;

    public FragmentCommonProcessBinding(Object _bindingComponent, View _root, int _localFieldCount, SearchEmptyView emptyView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }
}
