/*
 * Exposes the saved-account RecyclerView as a final field that the subclass constructor sets from
 * its mapped bindings; this class keeps no binding state of its own.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of save_phone_layout that SavedLoginPopup uses; SavePhoneLayoutBinding fills them.
 */
public abstract class SavedLoginPopupBinding extends ViewDataBinding {
    public final RecyclerView rvAccount;

    public SavedLoginPopupBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvAccount) {
        super(bindingComponent, root, localFieldCount);
        this.rvAccount = rvAccount;
    }
}
