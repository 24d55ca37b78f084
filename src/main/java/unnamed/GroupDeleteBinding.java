/*
 * Holds the views for removing group members, all looked up in the constructor. Most are found
 * through find, but the owner's row comes through OwnerInfo, which searches the root directly with
 * findViewById.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvolia.land.view.TitleBar;

/**
 * Binding of group_delete: the members to remove, the owner above them.
 */
public class GroupDeleteBinding extends ContactLayoutBinding {
    public final TitleBar titleBar;
    public final View addButton;
    public final RecyclerView avatarRecycler;
    public final RecyclerView memberRecycler;
    public final View bottomBar;
    public final OwnerInfo ownerInfo;

    /** The owner's row. */
    public static class OwnerInfo {
        public final TextView ownerName;
        public final ImageView avatar;

        /**
         * findViewById searches the whole tree under root and returns null when an id is missing,
         * so these fields can be null.
         */
        OwnerInfo(View root) {
            ownerName = root.findViewById(R.id.owner_name);
            avatar = root.findViewById(R.id.avatar);
        }
    }

    public GroupDeleteBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        titleBar = find(R.id.title_bar);
        addButton = find(R.id.add_button);
        avatarRecycler = find(R.id.avatar_recycler);
        memberRecycler = find(R.id.member_recycler);
        bottomBar = find(R.id.bottom_bar);
        ownerInfo = new OwnerInfo(root);
    }
}
