/*
 * Binds the company-selection screen, which includes the login_select_company list layout with its
 * own RecyclerItemBindingBase. The root LinearLayout, the back icon and the included binding are
 * mapped into three slots and passed to LoginCompanyBinding. This binding has no variables.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * included binding, so the inner list binding keeps in step with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binding of activity_select_company. It binds no variables; the included list has its own binding.
 */
public class SelectCompanyBinding extends LoginCompanyBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Three slots in all; the include registered on view 0, the root, goes into slot 2 as its
        // own binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"login_select_company"},
            new int[] {2},
            new int[] {R.layout.login_select_company});
    }
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The back icon takes slot 1; slot 0 is the root and slot 2 is the include.
        sViewsWithIds.put(R.id.iv_back, 1);
    }
    /**
     * All bits set until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public SelectCompanyBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus the mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SelectCompanyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included layout arrives in slot 2 as a binding object, not a view, so it is cast to
        // RecyclerItemBindingBase.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (RecyclerItemBindingBase) bindings[2]
            );
        this.contentLayout.setTag(null);
        // setContainedBinding makes the included binding a child of this one, so the data binding
        // library manages it along with this binding.
        setContainedBinding(this.layoutCompanyList);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The layout binds no variables: one bit marks a pending rebind.
            dirtyFlags = 0x1L;
        }
        // The inner binding is invalidated too, so a full rebind also redraws the company list.
        layoutCompanyList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included binding has some left.
        if (layoutCompanyList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed down, so the included layout uses the same lifecycle owner as
        // this one.
        layoutCompanyList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // The flag is cleared under the lock before the included binding runs its own pending
        // work.
        executeBindingsOn(layoutCompanyList);
    }
}
