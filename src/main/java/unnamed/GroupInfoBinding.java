/*
 * Holds the views of a group's info screen, looked up once in the constructor through find. These
 * are a title bar, two rows exposed as plain views, and the text and image that take the group's
 * name and avatar.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.dorvolia.land.view.TitleBar;

/**
 * Binding of group_info: the group's name and avatar.
 */
public class GroupInfoBinding extends ContactLayoutBinding {
    public final TitleBar titleBar;
    public final View nameRow;
    public final View avatarRow;
    public final TextView nameText;
    public final ImageView avatarImage;

    public GroupInfoBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        titleBar = find(R.id.title_bar);
        nameRow = find(R.id.name_row);
        avatarRow = find(R.id.avatar_row);
        nameText = find(R.id.name_text);
        avatarImage = find(R.id.avatar_image);
    }
}
