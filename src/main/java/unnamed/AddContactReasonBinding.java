package unnamed;

import android.view.View;
import android.widget.EditText;

import com.dorvolia.land.view.TitleBar;

/**
 * Binding of activity_add_reason: the reason sent with a contact request.
 */
public class AddContactReasonBinding extends ContactLayoutBinding {
    public final TitleBar titleBar;
    public final EditText reasonEdit;

    public AddContactReasonBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        titleBar = find(R.id.title_bar);
        reasonEdit = find(R.id.reason_edit);
    }
}
