/*
 * Binds the video list layout, which has no variables, to FragmentVideoBinding's fields. Six view
 * ids get slots 1 to 6, mapBindings fills a seven-slot array from the root, and the constructor
 * passes those slots on in order. The dirty flag only marks a pending rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.land.view.SearchEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoListBinding extends FragmentVideoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers fix the order of the casts below; a new view needs both a slot here
        // and a matching superclass parameter.
        sViewsWithIds.put(R.id.back_nav_button, 1);
        sViewsWithIds.put(R.id.default_view, 2);
        sViewsWithIds.put(R.id.header_view, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.empty_refresh_layout, 6);
    }
    public long dirtyFlags = -1L;

    public VideoListBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: one more than the highest slot number, so index 6 fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public VideoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // default_view is cast to SearchEmptyView. The view in the layout must be that class, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (SearchEmptyView) bindings[2]
            , (View) bindings[3]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[5]
            , (SmartRefreshLayout) bindings[6]
            );
        setRootTag(root);
        // Marks the new binding dirty and requests its first rebind once all fields are set.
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
            // With no variables there is nothing to write to the views; execution only clears the
            // flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
