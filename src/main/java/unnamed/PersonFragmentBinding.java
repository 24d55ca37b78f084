/*
 * Data binding for the person tab's fragment layout. It maps seven ids plus the root and hands the
 * views to the parent. The view at slot 3 is wrapped in a PersonInfoBinding, so the person_info
 * views are reached through that child binding. With no variables, its dirty bit is only set and
 * cleared.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of person_fragment; the included person_info gets its own binding.
 */
public class PersonFragmentBinding extends FragmentPersonBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for mapBindings. Slot 0 is reserved for the root, which is why the size passed
     * below is 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content_view, 1);
        sViewsWithIds.put(R.id.persionEditLayout, 2);
        sViewsWithIds.put(R.id.person_info, 3);
        sViewsWithIds.put(R.id.date_label, 4);
        sViewsWithIds.put(R.id.callPhoneLayout, 5);
        sViewsWithIds.put(R.id.feedbackLayout, 6);
        sViewsWithIds.put(R.id.settingLayout, 7);
    }
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;

    public PersonFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public PersonFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not the slot order, so
        // the indexes jump around. Reordering either side breaks the casts.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , new PersonInfoBinding(bindingComponent, (View) bindings[3])
            , (LinearLayout) bindings[7]
            );
        // Slot 0 is the root view; its tag is cleared once mapping has used it.
        this.rootLayout = (FrameLayout) bindings[0];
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
            // Only this binding's own bit is checked; the PersonInfoBinding child keeps its own
            // flags.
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
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
