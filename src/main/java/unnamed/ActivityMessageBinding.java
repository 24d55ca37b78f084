/*
 * Binding for the chat screen that finds its five views by id in the inflated root and keeps them
 * in public final fields. It declares no layout variables and observes no fields, so every
 * data-binding hook below is a no-op.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.land.R;
import com.dorvolia.land.view.ChatInputView;
import com.dorvolia.land.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of the chat screen (activity_message): title bar, history list under pull to refresh /
 * load more, the input bar and the recording overlay.
 */
public class ActivityMessageBinding extends ViewDataBinding {
    public final TitleBar titleBar;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final ChatInputView chatInput;
    public final AudioAnimLayout audioAnimLayout;

    public ActivityMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleBar = root.findViewById(R.id.title_bar);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        chatInput = root.findViewById(R.id.chat_input);
        audioAnimLayout = root.findViewById(R.id.audio_anim_layout);
        // Clears the tag the inflated root carried before setRootTag records this binding on it.
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * No variables: invalidateAll never requests a rebind, hasPendingBindings stays false, and
     * executeBindings has nothing to run.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
