/*
 * Binds person_info on its own, as a child of PersonFragmentBinding. It maps four views plus the
 * root into final fields. No variables exist, so its rebind cycle only sets and clears a dirty
 * bit.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of person_info: avatar, name, company and port.
 */
public class PersonInfoBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots for mapBindings: 0 is the root LinearLayout and the four ids take 1 to 4, hence the
     * size 5 below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.avatar_view, 1);
        sViewsWithIds.put(R.id.name_label, 2);
        sViewsWithIds.put(R.id.companion_label, 3);
        sViewsWithIds.put(R.id.address_label, 4);
    }
    /**
     * Starts at -1 (every bit set) until invalidateAll narrows it to one bit.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final ImageView avatarView;
    public final TextView nameLabel;
    public final TextView companionLabel;
    public final TextView addressLabel;

    public PersonInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PersonInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Extends ViewDataBinding directly, so it keeps its views itself. Zero local fields, as
        // nothing observable is bound.
        super(bindingComponent, root, 0);
        this.avatarView = (ImageView) bindings[1];
        this.nameLabel = (TextView) bindings[2];
        this.companionLabel = (TextView) bindings[3];
        this.addressLabel = (TextView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag on the root is cleared once the mapping has read it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts dirty so that a first rebind is scheduled. hasPendingBindings reports true until
        // executeBindings clears the bit.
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
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
