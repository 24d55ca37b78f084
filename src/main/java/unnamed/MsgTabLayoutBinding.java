/*
 * Binds the message tab strip. mapBindings fills a five-slot array: slot 0 is the root, and slots
 * 1 to 4 hold the indicator and the three tab labels, which the second constructor copies into
 * final fields. The layout declares no variables, so the only state is dirtyFlags: invalidateAll
 * sets it to 1 and executeBindings, which binds nothing, clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MsgTabLayoutBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 to 4; each slot must match its cast and field in the second constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.indicator, 1);
        sViewsWithIds.put(R.id.tab_at, 2);
        sViewsWithIds.put(R.id.tab_msg, 3);
        sViewsWithIds.put(R.id.tab_un_read, 4);
    }
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1, then 0 after executeBindings.
     */
    public long dirtyFlags = -1L;
    public final View indicator;
    public final TextView tabAt;
    public final TextView tabMsg;
    public final TextView tabUnRead;

    public MsgTabLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 slots are the root plus the four views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MsgTabLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // indicator is cast only to View, so any view type in the layout fits.
        this.indicator = (View) bindings[1];
        this.tabAt = (TextView) bindings[2];
        this.tabMsg = (TextView) bindings[3];
        this.tabUnRead = (TextView) bindings[4];
        // Tagging the root lets DataBindingUtil.getBinding find this binding from the view.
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
