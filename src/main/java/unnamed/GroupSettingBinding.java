/*
 * Holds the views of the chat settings screen, looked up once in the constructor through find and
 * kept in final fields. The layout has separate views for a group chat and for a single chat. The
 * group chat has a name, a head image, a member count, avatars and member rows; the single chat
 * has a person head image and a user name. Beside these sit shared controls such as the
 * do-not-disturb switch and the exit button.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.dorvolia.base.view.SwitchButton;
import com.dorvolia.land.view.TitleBar;

/**
 * Binding of activity_group_setting: the chat settings.
 */
public class GroupSettingBinding extends ContactLayoutBinding {
    public final TitleBar titleBar;
    public final View groupLayout;
    public final View singleLayout;
    public final TextView groupNameText;
    public final ImageView groupHeadImage;
    public final ImageView personHeadImage;
    public final TextView userNameText;
    public final View createGroupView;
    public final TextView exitButton;
    public final SwitchButton disturbSwitch;
    public final View groupInfoLayout;
    public final View groupInfoArrow;
    public final View deleteMemberView;
    public final TextView memberCountText;
    /**
     * There are five fixed avatar slots, one field each, so at most five member avatars can be
     * shown. Showing more needs new ids in the layout and new fields here.
     */
    public final ImageView memberAvatar1;
    public final ImageView memberAvatar2;
    public final ImageView memberAvatar3;
    public final ImageView memberAvatar4;
    public final ImageView memberAvatar5;
    public final View addMemberView;
    public final View searchMsgView;
    public final View memberListLayout;

    /**
     * Each id looked up here must exist in the layout. All lookups run in this constructor, once,
     * so views added to the layout later are not seen.
     */
    public GroupSettingBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        titleBar = find(R.id.title_bar);
        groupLayout = find(R.id.group_layout);
        singleLayout = find(R.id.single_layout);
        groupNameText = find(R.id.group_name_text);
        groupHeadImage = find(R.id.group_head_image);
        personHeadImage = find(R.id.person_head_image);
        userNameText = find(R.id.user_name_text);
        createGroupView = find(R.id.create_group_view);
        exitButton = find(R.id.exit_button);
        disturbSwitch = find(R.id.disturb_switch);
        groupInfoLayout = find(R.id.group_info_layout);
        groupInfoArrow = find(R.id.group_info_arrow);
        deleteMemberView = find(R.id.delete_member_view);
        memberCountText = find(R.id.member_count_text);
        memberAvatar1 = find(R.id.member_avatar1);
        memberAvatar2 = find(R.id.member_avatar2);
        memberAvatar3 = find(R.id.member_avatar3);
        memberAvatar4 = find(R.id.member_avatar4);
        memberAvatar5 = find(R.id.member_avatar5);
        addMemberView = find(R.id.add_member_view);
        searchMsgView = find(R.id.search_msg_view);
        memberListLayout = find(R.id.member_list_layout);
    }
}
