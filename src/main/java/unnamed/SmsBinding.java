/*
 * Binds the SMS contact search screen by looking up its four views by id on the root. The layout
 * has no variables or observable fields, so every binding step has no work: executeBindings does
 * nothing and hasPendingBindings is always false.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.land.view.SearchEmptyView;
import com.dorvolia.land.view.SearchLayout;
import com.dorvolia.land.view.TitleBar;

/**
 * Binding of sms: the SMS contact search's title, search box, hint and results.
 */
public class SmsBinding extends ViewDataBinding {
    public final TitleBar titleBar;
    public final SearchLayout searchLayout;
    public final SearchEmptyView emptyView;
    public final RecyclerView recyclerView;

    public SmsBinding(DataBindingComponent bindingComponent, View root) {
        // The local field count is 0 because the binding observes no fields.
        super(bindingComponent, root, 0);
        // findViewById returns null when the layout has no view with that id, and the field would
        // then stay null.
        titleBar = root.findViewById(R.id.title_bar);
        searchLayout = root.findViewById(R.id.search_layout);
        emptyView = root.findViewById(R.id.empty_view);
        recyclerView = root.findViewById(R.id.recycler_view);
        // The root's plain tag is cleared, then setRootTag links the root view to this binding.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, so executePendingBindings has no work to do here.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
