/*
 * Shows and edits the settings of one chat. Whether an "extra_group" id was passed decides if it
 * is a group or a one-to-one conversation. onCreate reads the intent into groupId, groupInfo or
 * personInfo, and conversationId, wires the click listeners, and calls updateHeader. updateHeader
 * fills the header, restores the stored do-not-disturb state and, for groups, fetches the members.
 * The member list sets owner rights (from its first entry) and the avatar row, and is passed to
 * the member, delete and add screens. Do-not-disturb goes to the server through DisturbController
 * and is kept locally in MessageSettingStore under userId + "_" + conversationId. EventBus carries
 * changes out (MemberEvent, ConversationEvent, ExitGroupEvent) and in (GroupUpdateEvent,
 * MemberEvent).
 */
package com.dorvolia.land.notice.ui.group;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorvolia.base.view.SwitchButton;
import com.dorvolia.land.R;
import com.dorvolia.land.base.CommonDialog;
import com.dorvolia.land.contact.response.OrgInfo;
import com.dorvolia.land.login.BaseFullActivity;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.notice.bean.DisturbRequest;
import com.dorvolia.land.notice.controller.DisturbController;
import com.dorvolia.land.notice.controller.QueryMemberController;
import com.dorvolia.land.notice.controller.QuitController;
import com.dorvolia.land.notice.event.ConversationEvent;
import com.dorvolia.land.notice.event.ExitGroupEvent;
import com.dorvolia.land.notice.event.GroupUpdateEvent;
import com.dorvolia.land.notice.event.MemberEvent;
import com.dorvolia.land.notice.response.CreateGroupResponses;
import com.dorvolia.land.notice.response.PersonInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityRegistry;
import unnamed.AppLogger;
import androidx.databinding.DataBindingUtil;
import unnamed.GroupSettingBinding;
import unnamed.ImageLoader;
import unnamed.MessageSettingStore;
import unnamed.RoomNavigator;
import unnamed.ToastUtils;
import unnamed.UserManager;

public class GroupSettingActivity extends BaseFullActivity implements View.OnClickListener, SwitchButton.OnToggleSwitchListener {

    private static String TAG = "GroupSettingActivity";
    private GroupSettingBinding binding;

    /**
     * Members from the latest query; it stays empty until the first reply, and in one-to-one mode
     * it stays empty.
     */
    private List<OrgInfo> memberList = new ArrayList<>();

    /**
     * Key for stored settings and server requests: the group id for a group, the other person's id
     * for a one-to-one chat.
     */
    private String conversationId;

    /**
     * Only one of groupInfo and personInfo is set by onCreate, according to the mode; the other
     * stays null.
     */
    private CreateGroupResponses groupInfo;
    private PersonInfo personInfo;

    private String groupId;

    /**
     * First entry of the latest member list, treated as the owner; null while members are unknown
     * or the list is empty.
     */
    private OrgInfo ownerInfo;

    private CommonDialog dialog;

    /**
     * Asks the server for the opposite of the switch's current state: a switch that is on sends
     * "0", one that is off sends "1". The switch itself flips only after the server reports
     * success. The type is "0" for a one-to-one chat and "1" for a group.
     */
    private void setDoNotDisturb() {
        String disturbFlag = binding.disturbSwitch.isSwitchOn() ? "0" : "1";
        DisturbRequest request = new DisturbRequest();
        request.setConversationId(conversationId);
        request.setNotDisturbFlag(disturbFlag);
        request.setUserId(UserManager.getInstance().getUserId());
        request.setType(TextUtils.isEmpty(groupId) ? "0" : "1");
        DisturbController controller = new DisturbController(this, new DisturbController.DisturbListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(boolean success) {
                if (success) {
                    // After success the switch is flipped, and both events are posted so other
                    // screens can refresh members and the conversation with this roomId.
                    binding.disturbSwitch.toggleSwitch();
                    EventBus.getDefault().post(new MemberEvent());
                    ConversationEvent conversationEvent = new ConversationEvent();
                    conversationEvent.roomId = conversationId;
                    EventBus.getDefault().post(conversationEvent);
                } else {
                    ToastUtils.show(R.string.set_do_not_disturb_fail);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(R.string.set_do_not_disturb_fail);
            }
        });
        controller.setDisturb(request);
    }

    /**
     * Fetches the members of groupId. A reply replaces memberList and redraws the avatars. Errors
     * are ignored, so the previous list stays.
     */
    private void queryMembers() {
        QueryMemberController controller = new QueryMemberController(this, new QueryMemberController.QueryMemberListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<OrgInfo> orgInfoList) {
                memberList = orgInfoList;
                showMemberAvatars(orgInfoList);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        controller.queryMembers(groupId);
    }

    /**
     * The group branch fills the name and head image and fetches members. The one-to-one branch
     * shows the person and hides exit. In both branches the switch is restored from the store 100
     * ms later, through a Handler on the current thread.
     */
    private void updateHeader() {
        if (isGroupChat()) {
            binding.groupLayout.setVisibility(View.VISIBLE);
            binding.singleLayout.setVisibility(View.GONE);
            binding.groupNameText.setText(groupInfo.getName());
            ImageLoader.load(binding.groupHeadImage, groupInfo.getHeadImage());
            queryMembers();
            // Restore the stored do-not-disturb state once the views are laid out
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Key example: user "u1" in conversation "g9" reads "u1_g9", the same key
                    // onSwitchChanged writes.
                    boolean doNotDisturb = MessageSettingStore.getInstance().getBoolean(UserManager.getInstance().getUserId() + "_" + conversationId);
                    binding.disturbSwitch.setSwitch(doNotDisturb);
                }
            }, 100L);
        } else {
            binding.singleLayout.setVisibility(View.VISIBLE);
            binding.groupLayout.setVisibility(View.GONE);
            binding.exitButton.setVisibility(View.GONE);
            ImageLoader.load(binding.personHeadImage, personInfo.getHeadImage());
            binding.userNameText.setText(personInfo.getUserName());
            // Creating a group from this chat is offered unless the person's external flag is
            // exactly "0".
            if (TextUtils.equals("0", personInfo.getIsExternalContacts())) {
                binding.createGroupView.setVisibility(View.GONE);
            } else {
                binding.createGroupView.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    boolean doNotDisturb = MessageSettingStore.getInstance().getBoolean(UserManager.getInstance().getUserId() + "_" + conversationId);
                    binding.disturbSwitch.setSwitch(doNotDisturb);
                }
            }, 100L);
        }
    }

    private boolean isGroupChat() {
        return !TextUtils.isEmpty(groupId);
    }

    /**
     * True only when ownerInfo exists and its userId matches the current user; false while members
     * are not loaded.
     */
    private boolean isOwner() {
        return ownerInfo != null && TextUtils.equals(UserManager.getInstance().getUserId(), ownerInfo.getUserId());
    }

    /**
     * Closes the open room, announces the exit with this group id, then closes the screen.
     */
    private void exitGroup() {
        RoomNavigator.getInstance().closeRoom();
        ExitGroupEvent event = new ExitGroupEvent();
        event.setGroupId(groupId);
        EventBus.getDefault().post(event);
        finish();
    }

    /**
     * On a successful reply the user leaves through exitGroup. An unsuccessful reply shows the
     * server's message, and a network error does nothing.
     */
    private void quitGroup() {
        QuitController controller = new QuitController(this, new QuitController.QuitListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(BaseResponse response) {
                if (response.success) {
                    exitGroup();
                } else {
                    ToastUtils.show(response.message);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        controller.quitGroup(groupId);
    }

    /**
     * The owner gets the clickable group-info row and the delete-member view. Others get the exit
     * button, and their delete view is disabled and INVISIBLE. The count shows the full list size.
     * At most five avatars are filled: with 3 members, avatars 1 to 3 show the first three head
     * images, and 4 and 5 turn INVISIBLE so they keep their space.
     */
    private void showMemberAvatars(List<OrgInfo> memberList) {
        // The first member is the group owner
        ownerInfo = memberList.isEmpty() ? null : memberList.get(0);
        if (ownerInfo != null) {
            if (isOwner()) {
                binding.groupInfoLayout.setOnClickListener(this);
                binding.groupInfoArrow.setVisibility(View.VISIBLE);
                binding.exitButton.setVisibility(View.GONE);
                binding.deleteMemberView.setEnabled(true);
                binding.deleteMemberView.setVisibility(View.VISIBLE);
            } else {
                binding.exitButton.setVisibility(View.VISIBLE);
                binding.exitButton.setText(R.string.exit_group);
                binding.groupInfoArrow.setVisibility(View.GONE);
                binding.deleteMemberView.setEnabled(false);
                binding.deleteMemberView.setVisibility(View.INVISIBLE);
            }
        }
        binding.memberCountText.setText(String.valueOf(memberList.size()));
        if (memberList.size() > 0) {
            binding.memberAvatar1.setVisibility(View.VISIBLE);
            ImageLoader.load(binding.memberAvatar1, memberList.get(0).getHeadImage());
        } else {
            binding.memberAvatar1.setVisibility(View.INVISIBLE);
        }
        if (memberList.size() > 1) {
            binding.memberAvatar2.setVisibility(View.VISIBLE);
            ImageLoader.load(binding.memberAvatar2, memberList.get(1).getHeadImage());
        } else {
            binding.memberAvatar2.setVisibility(View.INVISIBLE);
        }
        if (memberList.size() > 2) {
            binding.memberAvatar3.setVisibility(View.VISIBLE);
            ImageLoader.load(binding.memberAvatar3, memberList.get(2).getHeadImage());
        } else {
            binding.memberAvatar3.setVisibility(View.INVISIBLE);
        }
        if (memberList.size() > 3) {
            binding.memberAvatar4.setVisibility(View.VISIBLE);
            ImageLoader.load(binding.memberAvatar4, memberList.get(3).getHeadImage());
        } else {
            binding.memberAvatar4.setVisibility(View.INVISIBLE);
        }
        if (memberList.size() > 4) {
            binding.memberAvatar5.setVisibility(View.VISIBLE);
            ImageLoader.load(binding.memberAvatar5, memberList.get(4).getHeadImage());
        } else {
            binding.memberAvatar5.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onSwitchChanged(View view, boolean on) {
        // Stores each switch change locally under the same key that updateHeader reads back.
        if (view == binding.disturbSwitch) {
            String setting = UserManager.getInstance().getUserId() + "_" + conversationId;
            MessageSettingStore.getInstance().putBoolean(setting, on);
        }
    }

    @Override
    public void onClick(View v) {
        // Sends each registered view to its screen. memberList is passed as a Serializable list
        // wherever the next screen needs members.
        if (v == binding.groupInfoLayout) {
            Intent intent = new Intent(this, GroupInfoActivity.class);
            intent.putExtra("extra_key", groupInfo);
            startActivity(intent);
        } else if (v == binding.deleteMemberView) {
            Intent intent = new Intent(this, GroupDeleteActivity.class);
            intent.putExtra("extra_key", (Serializable) memberList);
            intent.putExtra("extra_group", groupId);
            startActivity(intent);
        } else if (v == binding.addMemberView) {
            // The activity registry is cleared before the add-member flow opens. The flow gets
            // mode value 2 here and 1 from createGroupView.
            ActivityRegistry.clear();
            Intent intent = new Intent(this, LaunchGroupActivity.class);
            intent.putExtra("extra_key", 2);
            intent.putExtra("extra_group", conversationId);
            intent.putExtra("extra_group_info", (Serializable) memberList);
            startActivity(intent);
        } else if (v == binding.searchMsgView) {
            Intent intent = new Intent(this, SearchMsgActivity.class);
            intent.putExtra("extra_key", conversationId);
            startActivity(intent);
        } else if (v == binding.createGroupView) {
            Intent intent = new Intent(this, LaunchGroupActivity.class);
            intent.putExtra("extra_group", conversationId);
            intent.putExtra("extra_key", 1);
            intent.putExtra("extra_group_info", personInfo);
            startActivity(intent);
        } else if (v == binding.memberListLayout) {
            Intent intent = new Intent(this, GroupMemberActivity.class);
            intent.putExtra("extra_group_info", (Serializable) memberList);
            startActivity(intent);
        } else if (v == binding.exitButton) {
            // Exit confirmation is offered only once members have loaded and an owner is known.
            // The dialog cannot be cancelled, and its positive button runs quitGroup.
            if (ownerInfo != null) {
                dialog = new CommonDialog();
                dialog.setCancelable(false);
                dialog.positiveListener = new CommonDialog.PositiveListener() {
                    @Override
                    public void onPositiveClick() {
                        quitGroup();
                    }
                };
                dialog.show(getSupportFragmentManager(), "CommonDialog");
            }
        } else if (v == binding.disturbSwitch) {
            // A tap on the switch goes through the server request; the visible state changes only
            // on success.
            setDoNotDisturb();
        } else if (v == binding.personHeadImage) {
            // Opens the person card route with the other person's id.
            ARouter.getInstance().build("/hknative/person/card").withString("uid", personInfo.getId()).navigation();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_setting);
        // A missing or empty "extra_group" selects one-to-one mode, with the person read from
        // "extra_key". Otherwise the group data is read from "extra_group_info".
        groupId = getIntent().getStringExtra("extra_group");
        // Registered here and unregistered in onDestroy.
        ActivityRegistry.register(this);
        if (TextUtils.isEmpty(groupId)) {
            personInfo = (PersonInfo) getIntent().getSerializableExtra("extra_key");
            conversationId = personInfo.getId();
            binding.titleBar.setTitle(getString(R.string.single_setting));
        } else {
            groupInfo = (CreateGroupResponses) getIntent().getSerializableExtra("extra_group_info");
            conversationId = groupId;
            binding.titleBar.setTitle(getString(R.string.group_setting));
        }
        binding.addMemberView.setOnClickListener(this);
        binding.createGroupView.setOnClickListener(this);
        binding.deleteMemberView.setOnClickListener(this);
        binding.searchMsgView.setOnClickListener(this);
        binding.exitButton.setOnClickListener(this);
        binding.memberListLayout.setOnClickListener(this);
        binding.personHeadImage.setOnClickListener(this);
        binding.disturbSwitch.setOnToggleSwitchListener(this);
        binding.disturbSwitch.setOnClickListener(this);
        // Must run after the mode fields and listeners above are set, because it reads groupInfo
        // or personInfo.
        updateHeader();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupUpdateEvent(GroupUpdateEvent event) {
        if (!TextUtils.isEmpty(event.responses.headImage)) {
            groupInfo.setHeadImage(event.responses.headImage);
        }
        if (!TextUtils.isEmpty(event.responses.name)) {
            groupInfo.setName(event.responses.name);
        }
        this.conversationId = groupInfo.id;
        updateHeader();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberEvent(MemberEvent event) {
        AppLogger.d(TAG, "refresh member");
        // Members exist only in group mode, so one-to-one chats ignore the event.
        if (isGroupChat()) {
            queryMembers();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityRegistry.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate. In group mode the header and member query
        // therefore run twice on first display, and again each time the screen comes back to the
        // front, picking up changes made elsewhere.
        if (isGroupChat()) {
            updateHeader();
        }
    }
}
