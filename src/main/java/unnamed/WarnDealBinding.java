/*
 * Binds the warning-handling layout's six views to typed fields and tracks only whether a rebind
 * is pending, because the layout has no variables or expressions. The two-argument constructor
 * finds the views by id and puts them in a slot array. The three-argument constructor casts each
 * slot to its field, then marks the binding dirty and requests a rebind. executeBindings answers
 * that request by clearing the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class WarnDealBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids take
     * slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content_input, 1);
        sViewsWithIds.put(R.id.image_list, 2);
        sViewsWithIds.put(R.id.person_list, 3);
        sViewsWithIds.put(R.id.submit_button, 4);
        sViewsWithIds.put(R.id.video_button, 5);
        sViewsWithIds.put(R.id.title_bar, 6);
    }
    /**
     * Starts at -1, so every bit reads dirty until the constructor's invalidateAll sets it to 1; 0
     * means nothing is pending.
     */
    public long dirtyFlags = -1L;
    public final EditText contentInput;
    public final RecyclerView imageList;
    public final RecyclerView personList;
    public final TextView submitButton;
    public final View videoButton;
    public final com.dorvolia.land.view.TitleBar titleBar;

    public WarnDealBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public WarnDealBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.contentInput = (EditText) bindings[1];
        this.imageList = (RecyclerView) bindings[2];
        this.personList = (RecyclerView) bindings[3];
        this.submitButton = (TextView) bindings[4];
        this.videoButton = (View) bindings[5];
        this.titleBar = (com.dorvolia.land.view.TitleBar) bindings[6];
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
