/*
 * Gives typed access to the landscape screenshot panel: the captured image, its retake, save and
 * deal buttons, and the panel that holds them. Views are found by id into a slot array and cast to
 * fields. Because there are no variables, a rebind only clears the pending flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WarnScreenShotLandLayoutBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 follow the order of the fields in the constructor; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.deal_button, 1);
        sViewsWithIds.put(R.id.panel_layout, 2);
        sViewsWithIds.put(R.id.retake_button, 3);
        sViewsWithIds.put(R.id.save_button, 4);
        sViewsWithIds.put(R.id.shot_image, 5);
    }
    /**
     * -1 before construction finishes, 1 after invalidateAll, and 0 once executeBindings has run.
     */
    public long dirtyFlags = -1L;
    public final View dealButton;
    public final View panelLayout;
    public final View retakeButton;
    public final View saveButton;
    public final ImageView shotImage;

    public WarnScreenShotLandLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public WarnScreenShotLandLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dealButton = (View) bindings[1];
        this.panelLayout = (View) bindings[2];
        this.retakeButton = (View) bindings[3];
        this.saveButton = (View) bindings[4];
        // Cast to ImageView, so a different view type at this id throws ClassCastException during
        // construction.
        this.shotImage = (ImageView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
