/*
 * Builds a group chat from chosen units and people, either by creating a new group or by adding
 * members to an existing one. onCreate reads the mode and any preset selection from the intent.
 * initViews then wires the title bar, the horizontal selected strip and a ContactViewModel shared
 * through ViewModelHolder, and loadCurrentOrg fills in the current unit row. The pick screens
 * opened from onClick work on the same cached view model, whose selectedOrgs LiveData drives the
 * local copy, the summary and the title count. A right-title tap runs submitSelection, which
 * splits the selection into user and unit ids, caches user profiles, then creates or extends the
 * group.
 */
package com.dorvolia.land.notice.ui.group;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvolia.land.R;
import com.dorvolia.land.contact.controller.CurrentOrgController;
import com.dorvolia.land.contact.response.OrgInfo;
import com.dorvolia.land.dao.entitiy.UserInfo;
import com.dorvolia.land.notice.controller.CreateGroupController;
import com.dorvolia.land.notice.event.GroupEvent;
import com.dorvolia.land.notice.request.CreateGroupRequest;
import com.dorvolia.land.notice.request.GroupMemberRequest;
import com.dorvolia.land.notice.response.CreateGroupResponses;
import com.dorvolia.land.notice.response.PersonInfo;
import com.dorvolia.land.notice.ui.BaseGroupActivity;
import com.dorvolia.land.view.TitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.OrgAdapter;
import unnamed.DatabaseManager;
import androidx.databinding.DataBindingUtil;
import unnamed.GroupEventHelper;
import unnamed.ViewModelHolder;
import unnamed.AppLogger;
import unnamed.DensityHelper;
import unnamed.ToastUtils;
import unnamed.LaunchGroupBinding;
import unnamed.SpacingDecoration;
import unnamed.ContactViewModel;
import unnamed.ClickGuard;

/**
 * 发起群聊
 */
public class LaunchGroupActivity extends BaseGroupActivity implements View.OnClickListener, TitleBar.OnRightClickListener {
    public LaunchGroupBinding binding;
    public int mode;

    /**
     * Local mirror of viewModel.selectedOrgs. The observer in initViews clears and refills it on
     * every change, and submitSelection and the title count read it.
     */
    public List<OrgInfo> selectedOrgs = new ArrayList<>();  // 已经选的单位或用户
    public OrgAdapter adapter;
    public OrgInfo currentOrg;  // 当前组织机构
    /**
     * Set only in mode 2, from the "extra_group_info" extra, and pushed into
     * viewModel.groupMembers.
     */
    public List<OrgInfo> initialOrgs;  // 默认选中的单位或个人
    public ContactViewModel viewModel;

    /**
     * Set only in mode 1, from the same "extra_group_info" extra, which carries a single
     * PersonInfo in this mode instead of a list.
     */
    public PersonInfo personInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered here and unregistered in onDestroy, so the two calls must stay paired.
        GroupEventHelper.register(this);

        binding = DataBindingUtil.setContentView(this, R.layout.launch_group);

        // Mode defaults to 1 when the extra is absent and is forwarded unchanged to every screen
        // opened from onClick.
        mode = getIntent().getIntExtra("extra_key", 1);

        if (mode == 2) {
            if (getIntent().hasExtra("extra_group_info")) {
                initialOrgs = (List<OrgInfo>) getIntent().getSerializableExtra("extra_group_info");
            }
        }

        if(mode==1){
            if(getIntent().hasExtra("extra_group_info")) {
                personInfo = (PersonInfo) getIntent().getSerializableExtra("extra_group_info");
            }
        }


        // initViews must run after the extras are read, because it uses initialOrgs and personInfo
        // to seed the view model.
        initViews();

        loadCurrentOrg();
    }

    /**
     * 加载当前单位
     */
    public final void loadCurrentOrg() {
        // The current unit row is shown only when the controller returns a non-null unit. A null
        // result or an error hides the row, makes the clear button invisible and leaves currentOrg
        // null.
        new CurrentOrgController(getBaseContext(), new CurrentOrgController.Callback() {
            @Override
            public void onSuccess(OrgInfo orgInfo) {
                if (orgInfo != null) {
                    currentOrg = orgInfo;
                    binding.departNameText.setText(currentOrg.getName());
                    binding.departLayout.setVisibility(View.VISIBLE);
                    binding.departClearButton.setVisibility(View.VISIBLE);
                } else {
                    binding.departLayout.setVisibility(View.GONE);
                    binding.departClearButton.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                AppLogger.d("LaunchGroupActivity", e.getMessage());

                binding.departLayout.setVisibility(View.GONE);
                binding.departClearButton.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onComplete() {

            }
        }).execute();
    }

    @Override
    public void onMembersChanged(boolean success) {
        // A successful member change closes this screen; a failed one leaves it open with the
        // selection intact.
        super.onMembersChanged(success);
        if (success) {
            finish();
        }
    }

    /**
     * 初始化视图
     */
    public final void initViews() {
        if (isSingleType()) {
            binding.titleBar.setTitle(R.string.group_launch_title);
        } else {
            binding.titleBar.setTitle(R.string.group_add_title);
        }

        binding.titleBar.setRightVisible(true);
        binding.titleBar.setClickListener(this);
        setupTitleBar(binding.titleBar);
        binding.searchContactView.setCanEdit(false);
        binding.searchContactView.setOnClickListener(this);
        binding.selectedContactView.setOnClickListener(this);
        binding.outContactView.setOnClickListener(this);
        binding.addressListView.setOnClickListener(this);
        binding.departLayout.setOnClickListener(this);

        adapter = new OrgAdapter(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.selectedRecycler.setLayoutManager(linearLayoutManager);
        binding.selectedRecycler.addItemDecoration(new SpacingDecoration(DensityHelper.dp2px(this, 17.0F)));
        binding.selectedRecycler.setAdapter(adapter);

        // The view model comes from a process-wide holder so the other selection screens see the
        // same instance. Only when nothing is cached is one created for this activity and cached,
        // and onDestroy clears it again.
        viewModel = ViewModelHolder.getInstance().getCachedViewModel();
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(ContactViewModel.class);
            ViewModelHolder.getInstance().cacheViewModel(viewModel);
        }

        if (viewModel != null) {
            if (initialOrgs != null) {
                viewModel.groupMembers.setValue(initialOrgs);
            }

            // Copies any selection already held by the shared view model, so the title count is
            // right before the observer first fires.
            if (viewModel.selectedOrgs.getValue() != null) {
                selectedOrgs.addAll(viewModel.selectedOrgs.getValue());
            }

            if (personInfo != null) {
                // A preset person becomes a one-entry selection. Its non-empty show type "1" makes
                // submitSelection treat it as a user rather than a unit, and this list replaces
                // whatever selection the view model held.
                OrgInfo org = new OrgInfo();
                org.setId(personInfo.getId());
                org.setShowType("1");
                org.setUserName(personInfo.getUserName());
                org.setHeadImage(personInfo.getHeadImage());
                List<OrgInfo> list = new ArrayList<>();
                list.add(org);
                viewModel.selectedOrgs.setValue(list);
            }
        }

        updateSelectedCount();

        AppLogger.d("LaunchGroupActivity", "" + viewModel);
        // LiveData delivers the current value once this observer becomes active, so the list is
        // cleared first to avoid doubling the entries copied above.
        viewModel.selectedOrgs.observe(this, new Observer<List<OrgInfo>>() {
            @Override
            public void onChanged(List<OrgInfo> orgs) {
                selectedOrgs.clear();
                if (orgs != null && orgs.size() > 0) {
                    binding.selectedContainer.setVisibility(View.VISIBLE);
                    selectedOrgs.addAll(orgs);
                } else {
                    binding.selectedContainer.setVisibility(View.GONE);
                    selectedOrgs.addAll(new ArrayList<OrgInfo>());
                }
                updateSelectedCount();
                adapter.setData(orgs);
                AppLogger.d("LaunchGroupActivity", "onChanged:" + orgs.size());
            }
        });
    }

    /**
     * 更换选择状态
     */
    public final void updateSelectedCount() {

        // Shows the base-class summary first, then sets the title. With no entries it reads plain
        // "done"; otherwise it uses the count format, so 3 selected entries give group_done_format
        // filled with 3.
        showOrgSummary(selectedOrgs, binding.summaryText, binding.selectedContainer);

        if (selectedOrgs.size() == 0) {
            binding.titleBar.setRightTitle(getString(R.string.group_done));
        } else {
            String msg = String.format(getString(R.string.group_done_format), selectedOrgs.size());
            binding.titleBar.setRightTitle(msg);
        }
    }

    @Override
    public void onRightClick() {
        // Submits only with at least one entry. ClickGuard.isClickAllowed() drops repeated taps, so
        // one tap sends one request.
        if (selectedOrgs.size() > 0) {
            if (ClickGuard.isClickAllowed()) {
                submitSelection();
            }
        } else {
            ToastUtils.show(R.string.group_pick_someone);
        }
    }

    @Override
    public void onClick(View v) {

        // Every pick screen receives the same mode, and all but the selected-contact screen also
        // receive the group id.
        if (v == binding.searchContactView) {
            Intent intent = new Intent(this, ChatSearchContactActivity.class);
            intent.putExtra("extra_key", mode);
            intent.putExtra("extra_group", groupId);
            startActivity(intent);
        } else if (v == binding.selectedContactView) {
            Intent intent = new Intent(this, SelectedContactActivity.class);
            intent.putExtra("extra_key", mode);
            startActivity(intent);
        } else if (v == binding.outContactView) {
            Intent intent = new Intent(this, GroupOutContactActivity.class);
            intent.putExtra("extra_key", mode);
            intent.putExtra("extra_group", groupId);
            startActivity(intent);
        } else if (v == binding.addressListView) {
            Intent intent = new Intent(this, GroupAddressListActivity.class);
            intent.putExtra("extra_key", mode);
            intent.putExtra("extra_group", groupId);
            startActivity(intent);
        } else if (v == binding.departLayout) {
            // The current unit row opens the address list with the unit and its org tree only
            // after loadCurrentOrg has stored a unit. Before that it opens like the plain address
            // list.
            Intent intent = new Intent(this, GroupAddressListActivity.class);
            intent.putExtra("extra_key", mode);
            intent.putExtra("extra_group", groupId);
            if (currentOrg != null) {
                intent.putExtra("extra_notice_depart_id", currentOrg);
                intent.putExtra("extra_notice_depart_info", (Serializable) currentOrg.getSysOrgTreeList());
            }

            startActivity(intent);
        }
    }

    /**
     * 提交选择信息
     */
    public final void submitSelection() {

        List<String> groupIdList = new ArrayList<>();
        List<String> userIdList = new ArrayList<>();
        List<UserInfo> userInfos = new ArrayList<>();
        // Entries with a non-empty show type are users and also get a UserInfo copy; entries with
        // a null or empty show type are units. For example, a user "u1" with show type "1" and a
        // unit "d1" with none give userIdList [u1], groupIdList [d1] and one saved UserInfo.
        for (OrgInfo orgInfo : selectedOrgs) {
            UserInfo userInfo = new UserInfo();
            if (!TextUtils.isEmpty(orgInfo.getShowType())) {
                userIdList.add(orgInfo.getId());

                userInfo.setHead(orgInfo.getHeadImage());
                userInfo.setName(orgInfo.getUserName());
                userInfo.setUId(orgInfo.getId());
                userInfos.add(userInfo);
            } else {
                groupIdList.add(orgInfo.getId());
            }
        }

        // User profiles are written to the local user table before any request is sent, whether or
        // not the request later succeeds.
        DatabaseManager.getInstance().getUserDao().saveUsers(userInfos);

        if (isSingleType()) {
            createGroup(groupIdList, userIdList);
        } else {
            addMembersToGroup(groupIdList, userIdList);
        }
    }

    // 添加群成员
    public final void addMembersToGroup(List<String> groupIdList, List<String> userIdList) {
        GroupMemberRequest request = new GroupMemberRequest();
        request.setUserIdList(userIdList);
        request.setDeptIdList(groupIdList);
        // groupId comes from the base class and names the group the members join.
        request.setGroupId(groupId);

        addMember(request);
    }

    // 新建群
    public final void createGroup(List<String> groupIdList, List<String> userIdList) {

        CreateGroupRequest request = new CreateGroupRequest();
        request.setUserIdList(userIdList);
        request.setDeptIdList(groupIdList);

        // On success the progress indicator is dismissed and the server response is posted on the
        // default EventBus as a GroupEvent for subscribers to act on.
        new CreateGroupController(this, new CreateGroupController.CreateGroupListener() {
            @Override
            public void onSuccess(CreateGroupResponses responses) {
                GroupEventHelper.dismissProgress();
                GroupEvent event = new GroupEvent();
                event.setResponses(responses);
                EventBus.getDefault().post(event);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e) {

            }
        }).createGroup(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        GroupEventHelper.unregister(this);
        // Clearing the cache ends the shared selection, so the next launch starts from a fresh
        // view model.
        ViewModelHolder.getInstance().clearCache();
    }


}
