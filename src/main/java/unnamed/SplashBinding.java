/*
 * Binds activity_splash. mapBindings fills a five-slot array using the slot numbers in
 * sViewsWithIds, and the second constructor passes those views to ImageBinding. Slot 4 is bound
 * again through DataBindingUtil.bind, so the base receives that block's own binding. The layout
 * has no variables, so the remaining binding methods do nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for activity_splash. The no-network block is the included splash_no_net layout.
 */
public class SplashBinding extends ImageBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills: 1 root, 2 icon, 3 badge,
     * 4 toolbar. The constructor reads the same numbers.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.badge, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    public SplashBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the array size, slots 0 to 4, one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ImageBinding takes the views in a different order from their slots: icon (2), root (1),
        // badge (3), then the binding of the view in slot 4.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ConstraintLayout) bindings[1],
                (ImageView) bindings[3], DataBindingUtil.bind((View) bindings[4]));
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
