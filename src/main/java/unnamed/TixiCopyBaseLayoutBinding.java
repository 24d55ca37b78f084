package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvolia.land.view.SearchEmptyView;
import com.dorvolia.land.view.WarningSelectView;

public class TixiCopyBaseLayoutBinding extends FragmentTixiCopyItemBaseLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.date_pick, 1);
        sViewsWithIds.put(R.id.e_txt_search, 2);
        sViewsWithIds.put(R.id.empty, 3);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.process_classify, 5);
        sViewsWithIds.put(R.id.process_status, 6);
        sViewsWithIds.put(R.id.title_bar, 7);
    }
    public long dirtyFlags = -1L;

    public TixiCopyBaseLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public TixiCopyBaseLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WarningSelectView) bindings[1]
            , (EditText) bindings[2]
            , (SearchEmptyView) bindings[3]
            , (View) bindings[4]
            , (WarningSelectView) bindings[5]
            , (WarningSelectView) bindings[6]
            , (View) bindings[7]
            );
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
