/*
 * Data binding for the user profile screen. Besides six plain views, it includes
 * layout_name_content four times, each as its own TitleSubtitleBinding. Invalidation, pending
 * checks and execution are passed down to those four children, so the screen counts as bound only
 * once each child has rebound as well. The layout declares no variables.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvolia.base.view.CircleImageView;
import com.dorvolia.land.view.TitleBar;

public class PersonInfoActivityBinding extends UserProfileBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // All four includes sit under the root (index 0) and take slots 1 to 4, each inflating
        // layout_name_content. The plain views then use slots 5 to 10, for an array of 11.
        sIncludes.setIncludes(0, new String[]{"layout_name_content", "layout_name_content", "layout_name_content", "layout_name_content"}, new int[]{1, 2, 3, 4}, new int[]{R.layout.layout_name_content, R.layout.layout_name_content, R.layout.layout_name_content, R.layout.layout_name_content});
        sViewsWithIds.put(R.id.back_icon, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.avatar_view, 7);
        sViewsWithIds.put(R.id.root_layout, 8);
        sViewsWithIds.put(R.id.name_text, 9);
        sViewsWithIds.put(R.id.title_bar, 10);
    }
    public long dirtyFlags = -1L;

    public PersonInfoActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public PersonInfoActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 arrive as TitleSubtitleBinding objects rather than views. Their positions
        // in this list follow the parent constructor's parameters, not slot order.
        super(bindingComponent, root, 4
            , (ImageView) bindings[5]
            , (TitleSubtitleBinding) bindings[1]
            , (View) bindings[6]
            , (CircleImageView) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (TitleSubtitleBinding) bindings[2]
            , (TitleSubtitleBinding) bindings[3]
            , (TitleSubtitleBinding) bindings[4]
            , (TextView) bindings[9]
            , (TitleBar) bindings[10]
            );
        // Links each include to this binding, so a rebind the child requests runs through this
        // binding's cycle.
        setContainedBinding(this.headerInclude);
        setContainedBinding(this.infoInclude);
        setContainedBinding(this.phoneInclude);
        setContainedBinding(this.emailInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // The children are invalidated after this binding's own bit is set, so the rebind
        // requested below covers them too.
        headerInclude.invalidateAll();
        infoInclude.invalidateAll();
        phoneInclude.invalidateAll();
        emailInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked in turn, and the first with work pending ends the check.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (infoInclude.hasPendingBindings()) {
            return true;
        }
        if (phoneInclude.hasPendingBindings()) {
            return true;
        }
        if (emailInclude.hasPendingBindings()) {
            return true;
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
        // Runs each child's bindings after clearing this binding's flag, in the same header, info,
        // phone, email order as invalidateAll.
        executeBindingsOn(headerInclude);
        executeBindingsOn(infoInclude);
        executeBindingsOn(phoneInclude);
        executeBindingsOn(emailInclude);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
