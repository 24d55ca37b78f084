/*
 * Binding for the SMS screen that finds its six views by id in the inflated root and keeps them in
 * public final fields. It has no variables or observed fields, so the data-binding hooks do
 * nothing.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.land.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of activity_send_sms: the SMS conversation's title, list, location switch, input and
 * send button.
 */
public class ActivitySendSmsBinding extends ViewDataBinding {
    public final TitleBar toolbar;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final CheckBox showLocationCheckBox;
    public final EditText inputEdit;
    public final Button sendButton;

    public ActivitySendSmsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        showLocationCheckBox = root.findViewById(R.id.show_location_check_box);
        inputEdit = root.findViewById(R.id.input_edit);
        sendButton = root.findViewById(R.id.send_button);
        // Drops the root's earlier tag so that setRootTag can attach this binding to the root.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * Nothing is bound, so this method and invalidateAll are empty and hasPendingBindings always
     * returns false.
     */
    @Override
    public void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Returns false because no observable field is registered, so no change can call for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
