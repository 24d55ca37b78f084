/*
 * Removes members from a group. The full member list arrives in "extra_key" with the owner first,
 * and the group id arrives in "extra_group". The owner is shown on its own and taken out of the
 * list; the other members fill a checkable list. Selections come from ticking rows here and from
 * the MemberViewModel registered with ViewModelManager, whose selectedLiveData this screen
 * observes; GroupDeleteSelectActivity, opened by the add button, fetches that view model from the
 * manager. Save sends the selected ids through DeleteMemberController, then on success posts a
 * MemberEvent, clears the selection and closes.
 */
package com.dorvolia.land.notice.ui.group;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvolia.land.R;
import com.dorvolia.land.contact.response.OrgInfo;
import com.dorvolia.land.login.BaseFullActivity;
import com.dorvolia.land.notice.controller.DeleteMemberController;
import com.dorvolia.land.notice.event.MemberEvent;
import com.dorvolia.land.notice.request.GroupMemberRequest;
import com.dorvolia.land.view.TitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppLogger;
import unnamed.AvatarAdapter;
import androidx.databinding.DataBindingUtil;
import unnamed.GroupDeleteBinding;
import unnamed.MemberViewModel;
import com.blankj.utilcode.util.NetworkUtils;
import unnamed.DensityHelper;
import unnamed.MemberSelectAdapter;
import unnamed.SpacingDecoration;
import unnamed.ToastUtils;
import unnamed.ViewModelManager;
import unnamed.ImageLoader;

/**
 * 群删除成员
 */
public class GroupDeleteActivity extends BaseFullActivity implements TitleBar.OnRightClickListener
        ,View.OnClickListener,
        MemberSelectAdapter.OnItemCheckListener {
    private final String TAG = "GroupDeleteActivity";
    private GroupDeleteBinding binding;

    private MemberSelectAdapter selectedAdapter;
    private AvatarAdapter avatarAdapter;

    /**
     * Members passed in. After initMemberList this list no longer holds the owner, because index 0
     * is removed. Its OrgInfo check flags are what the list adapter shows.
     */
    private List<OrgInfo> memberList;
    private OrgInfo ownerInfo;
    /**
     * Filled in initMemberList with the non-owner members, keyed by id in list order.
     */
    private LinkedHashMap<String, OrgInfo> memberMap = new LinkedHashMap<>();
    private List<OrgInfo> otherMembers = new ArrayList<>();
    /**
     * Current selection in the order members were chosen. It drives the save title, the avatar
     * strip and the ids sent on save.
     */
    private List<OrgInfo> selectedMembers = new ArrayList<>();
    private MemberViewModel viewModel;
    private String groupId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.group_delete);
        memberList = (List<OrgInfo>) getIntent().getSerializableExtra("extra_key");
        groupId = getIntent().getStringExtra("extra_group");
        viewModel = new ViewModelProvider(this).get(MemberViewModel.class);
        // Registering with the manager lets the select screen get this same view model; onDestroy
        // releases the registration.
        ViewModelManager.getInstance().register(viewModel);
        initViews();
        initMemberList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ViewModelManager.getInstance().unregister();
    }

    private void initViews() {
        binding.titleBar.setTitle(R.string.group_delete);
        binding.titleBar.setRightVisible(true);
        binding.titleBar.setRightTitle(getString(R.string.save));
        binding.titleBar.setClickListener(this);

        binding.addButton.setOnClickListener(this);

        avatarAdapter = new AvatarAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.avatarRecycler.setLayoutManager(layoutManager);
        // 17dp of spacing between avatars, converted to pixels for the screen density.
        binding.avatarRecycler.addItemDecoration(new SpacingDecoration(DensityHelper.dp2px(this, 17f)));
        binding.avatarRecycler.setAdapter(avatarAdapter);

        // The observer is bound to this activity's lifecycle, so updates arrive only while it is
        // started and stop after it is destroyed.
        viewModel.selectedLiveData.observe(this, new Observer<List<OrgInfo>>() {
            @Override
            public void onChanged(List<OrgInfo> orgInfos) {
                updateSelectedMembers(orgInfos);
            }
        });
    }

    /**
     * Merges an incoming selection. removeAll followed by addAll drops equal entries first, so
     * each member appears once and the merged ones move to the end: selected [A,B] merged with
     * [B,C] gives [A,B,C]. Each member in memberList whose id matches an incoming entry is then
     * ticked, and the list adapter receives memberList again to redraw the ticks.
     */
    private void updateSelectedMembers(List<OrgInfo> updateList) {
        selectedMembers.removeAll(updateList);
        selectedMembers.addAll(updateList);

        for(int i = 0 ; i < updateList.size() ; i ++){
            OrgInfo updateInfo = updateList.get(i);
            for(int j = 0 ; j < memberList.size() ; j ++){
                OrgInfo oldInfo = memberList.get(j);
                if(TextUtils.equals(updateInfo.getId(), oldInfo.getId())){
                    oldInfo.setCheck(true);
                }
            }
        }
        // Needs selectedAdapter, which initMemberList creates only when a member list was passed.
        selectedAdapter.setData(memberList);
        updateSelectedCount();
        avatarAdapter.setData(selectedMembers);
    }

    /**
     * The contains check stops a repeated tick from adding a duplicate; unticking removes by
     * equals.
     */
    @Override
    public void onItemCheck(int position, OrgInfo info, boolean isCheck) {
        if(isCheck && !selectedMembers.contains(info)){
            selectedMembers.add(info);
        }else if(!isCheck) {
            selectedMembers.remove(info);
        }
        updateSelectedCount();
        avatarAdapter.setData(selectedMembers);
    }

    /**
     * With 2 selected, the title is delete_save_nums formatted with 2; with none it is plain
     * delete_save, and the avatar strip and bottom bar are hidden.
     */
    private void updateSelectedCount(){
        if(selectedMembers.size() == 0){
            binding.titleBar.setRightTitle(getString(R.string.delete_save));
        }else {
            String deleteTitle = getString(R.string.delete_save_nums);
            String result = String.format(deleteTitle, selectedMembers.size());
            binding.titleBar.setRightTitle(result);
        }

        if(selectedMembers.size() == 0){
            binding.avatarRecycler.setVisibility(View.GONE);
            binding.bottomBar.setVisibility(View.GONE);
        }else {
            binding.avatarRecycler.setVisibility(View.VISIBLE);
            binding.bottomBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With nothing selected a tip toast is shown. Without a network connection it returns without
     * any message. The loading indicator is shown before the request and dismissed in both
     * onResult and onError.
     */
    @Override
    public void onRightClick() {
        if(selectedMembers.size() > 0){
            if (!NetworkUtils.isConnected()) {
                return;
            }
            showDefaultLoading();
            DeleteMemberController controller = new DeleteMemberController(this, new DeleteMemberController.DeleteMemberListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onResult(boolean success) {
                    dismissLoading();
                    if (success) {
                        AppLogger.d(TAG, "delete group member success");
                        EventBus.getDefault().post(new MemberEvent());
                        // Clears the shared selection through the static accessor before the
                        // screen finishes.
                        getSelectedMembers(GroupDeleteActivity.this).clear();
                        finish();
                    } else {
                        AppLogger.d(TAG, "delete group member fail");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    dismissLoading();
                    AppLogger.d(TAG, "delete group member fail:" + e.getMessage());
                }
            });
            GroupMemberRequest updateMemberRequest = new GroupMemberRequest();
            List<String> userIdList = new ArrayList<>();
            // Ids are collected in selection order.
            for(int i = 0 ; i < selectedMembers.size() ; i ++){
                String userId = selectedMembers.get(i).getId();
                userIdList.add(userId);
            }
            updateMemberRequest.setUserIdList(userIdList);
            updateMemberRequest.setGroupId(groupId);
            controller.deleteMember(updateMemberRequest);
            AppLogger.d(TAG, "delete group start request");
        }else {
            ToastUtils.show(R.string.group_delete_delete_tip);
        }
    }

    /**
     * Expects a non-empty list with the owner at index 0, as get(0) reads it without a size check.
     */
    private void initMemberList() {
        if(memberList != null){
            ownerInfo = memberList.get(0);
            binding.ownerInfo.ownerName.setText(ownerInfo.getUserName());
            ImageLoader.load(binding.ownerInfo.avatar, ownerInfo.getHeadImage());

            selectedAdapter = new MemberSelectAdapter(this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            binding.memberRecycler.setLayoutManager(layoutManager);
            binding.memberRecycler.setAdapter(selectedAdapter);

            selectedAdapter.setListener(this);
            // Removing the owner after reading it keeps the owner out of the selectable list, and
            // so out of any delete request.
            memberList.remove(0);
            selectedAdapter.setData(memberList);

            for(int i = 0 ; i < memberList.size() ; i ++){
                OrgInfo info = memberList.get(i);
                otherMembers.add(info);
                memberMap.put(info.getId(), info);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if(v == binding.addButton){
            Intent intent = new Intent(this, GroupDeleteSelectActivity.class);
            // The cast is needed because putExtra takes a Serializable; the list is rebuilt
            // owner-first, in the layout this screen itself received.
            intent.putExtra("extra_key", (Serializable) buildSelectedList());
            startActivity(intent);
        }
    }

    /**
     * Resets the check flag on each OrgInfo in place. These are the same objects memberList holds,
     * so the ticks in this screen's list data are cleared too, although the adapter is not told
     * here.
     */
    private List<OrgInfo> buildSelectedList(){
        List<OrgInfo> buildList = new ArrayList<>();
        buildList.add(ownerInfo);
        buildList.addAll(memberList);
        for(int i = 0 ; i < buildList.size() ; i ++){
            OrgInfo info = buildList.get(i);
            info.setCheck(false);
        }
        return buildList;
    }

    /**
     * Static wrappers that reach the private selection handling through an explicit instance.
     */
    public static void updateSelectedMembers(GroupDeleteActivity activity, List<OrgInfo> infoList){
        activity.updateSelectedMembers(infoList);
    }

    public static List<OrgInfo> getSelectedMembers(GroupDeleteActivity activity){
        return activity.selectedMembers;
    }
}
