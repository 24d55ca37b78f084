/*
 * Binds title_head. mapBindings fills a seven-slot array, and slots 1 to 6 go to TitleBarBinding
 * in the same order as its fields. The layout has no variables, so the binding methods do nothing
 * and hasPendingBindings is always false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for title_head, the layout of TitleBar.
 */
public class TitleHeadBinding extends TitleBarBinding {
    /**
     * Maps view ids to slots: 1 bg_head, 2 left_icon, 3 title, 4 sub_title, 5 right_text, 6 menu,
     * matching the casts in the second constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bg_head, 1);
        sViewsWithIds.put(R.id.left_icon, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.sub_title, 4);
        sViewsWithIds.put(R.id.right_text, 5);
        sViewsWithIds.put(R.id.menu, 6);
    }

    public TitleHeadBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the array size, slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    public TitleHeadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (ImageView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[6]);
        // Links the root view to this binding.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, so executePendingBindings has no work to do.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
