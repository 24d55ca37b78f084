/*
 * Binds the main activity layout, which declares no variables and only looks up views. mapBindings
 * walks the root once and fills a three-slot array: slot 0 is the root LinearLayout, and slots 1
 * and 2 are the tab host and tab content, found by id through sViewsWithIds. The second
 * constructor hands those to ActivityMainBinding, tags the root and schedules one rebind.
 * dirtyFlags only records whether that rebind has run.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.fragment.app.FragmentTabHost;
import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_main.
 */
public class MainBinding extends ActivityMainBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array; the indices must match the casts in the
     * second constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab_host, 1);
        sViewsWithIds.put(R.id.tab_content, 2);
    }
    /**
     * Starts at -1, with all bits set. The constructor's invalidateAll sets it to 1, and
     * executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public MainBinding(DataBindingComponent bindingComponent, View root) {
        // The array size is 3: the root plus the two views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (FragmentTabHost) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's binding tag is only needed by mapBindings, so it is cleared once the views
        // are mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // nothing is bound: one bit marks a pending rebind
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, running only clears the pending flag, so hasPendingBindings
            // then returns false.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
