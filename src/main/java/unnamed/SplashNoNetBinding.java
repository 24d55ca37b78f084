/*
 * Binds splash_no_net. mapBindings fills a four-slot array using the slot numbers in
 * sViewsWithIds, and slots 1 to 3 go to SplashButtonsBinding as the block and its retry and exit
 * buttons. The layout has no variables, so the binding methods do nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for splash_no_net.
 */
public class SplashNoNetBinding extends SplashButtonsBinding {
    /**
     * Maps view ids to slots: 1 no_network_view, 2 retry_button, 3 exit_button, matching the casts
     * in the second constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.no_network_view, 1);
        sViewsWithIds.put(R.id.retry_button, 2);
        sViewsWithIds.put(R.id.exit_button, 3);
    }

    public SplashNoNetBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the array size, one more than the highest slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public SplashNoNetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (Button) bindings[2], (Button) bindings[3]);
        // Links the root view to this binding.
        setRootTag(root);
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

    @Override
    protected void executeBindings() {
    }
}
