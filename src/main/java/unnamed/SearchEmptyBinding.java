/*
 * Holds the icon and title of the empty-search layout as typed fields. The static inflate asks
 * DataBindingUtil for the binding of search_empty_layout and returns it as this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SearchEmptyBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView title;

    public SearchEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }

    /**
     * attachToRoot has LayoutInflater's meaning: when true, the new view is added to root at once.
     */
    public static SearchEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.search_empty_layout, root, attachToRoot);
    }
}
