/*
 * Concrete binding for the sent-message detail screen. Seven views are mapped by id into slots 1
 * to 7 of an eight-slot array: the delete and save buttons, the content and title edits, the
 * sender and ship texts, and the title bar. They are cast and handed to NewsSendDetailBinding in
 * its parameter order. Construction tags the root and marks the binding dirty, and executeBindings
 * clears the flag without binding anything, since the layout has no variables.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvolia.land.view.TitleBar;

public class NewsSendDetailActivityBinding extends NewsSendDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_delete, 1);
        sViewsWithIds.put(R.id.btn_save, 2);
        sViewsWithIds.put(R.id.et_content, 3);
        sViewsWithIds.put(R.id.et_title, 4);
        sViewsWithIds.put(R.id.tv_sender, 5);
        sViewsWithIds.put(R.id.tv_ship, 6);
        sViewsWithIds.put(R.id.title_bar, 7);
    }
    public long dirtyFlags = -1L;

    public NewsSendDetailActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover ids 1 to 7. A new view needs a slot here, an entry in sViewsWithIds
        // and a cast in the constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public NewsSendDetailActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both buttons are cast to TextView, matching NewsSendDetailBinding's btnDelete and
        // btnSave field types.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TitleBar) bindings[7]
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
