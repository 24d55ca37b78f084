/*
 * Holds the views for listing a group's members: a title bar and a RecyclerView, looked up once in
 * the constructor through find.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvolia.land.view.TitleBar;

/**
 * Binding of group_member: a group's members.
 */
public class GroupMemberBinding extends ContactLayoutBinding {
    public final TitleBar titleBar;
    public final RecyclerView memberRecycler;

    public GroupMemberBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        titleBar = find(R.id.title_bar);
        memberRecycler = find(R.id.member_recycler);
    }
}
