/*
 * Binds the content text and the agree and reject buttons of the privacy dialog to public fields,
 * looked up by mapBindings into a four-slot array. Unlike the dirty-flag bindings beside it, it
 * never calls invalidateAll or requestRebind, and hasPendingBindings always answers false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_privacy.
 */
public class DialogPrivacyBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content_text, 1);
        sViewsWithIds.put(R.id.agree_button, 2);
        sViewsWithIds.put(R.id.reject_button, 3);
    }
    public final TextView contentText;
    public final TextView agreeButton;
    public final TextView rejectButton;

    public DialogPrivacyBinding(DataBindingComponent bindingComponent, View root) {
        // Passes null for included layouts; slots 1 to 3 follow the order put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public DialogPrivacyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.contentText = (TextView) bindings[1];
        this.agreeButton = (TextView) bindings[2];
        this.rejectButton = (TextView) bindings[3];
        // No invalidateAll follows, so construction schedules no rebind.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is tracked, so there is never work pending.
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
