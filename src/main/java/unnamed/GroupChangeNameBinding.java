/*
 * Holds the views for renaming a group, looked up once in the constructor through find: a title
 * bar, the name input and a text for the character count.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.dorvolia.land.view.TitleBar;

/**
 * Binding of group_change_name: the new name and its length.
 */
public class GroupChangeNameBinding extends ContactLayoutBinding {
    public final TitleBar titleBar;
    public final EditText nameInput;
    public final TextView charCount;

    public GroupChangeNameBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        titleBar = find(R.id.title_bar);
        nameInput = find(R.id.name_input);
        charCount = find(R.id.char_count);
    }
}
