/*
 * Lists the current selection from the shared ContactViewModel and lets the user drop entries
 * before submitting. loadSelectedOrgs copies the cached selection into orgList and into an
 * id-keyed LinkedHashMap. Each uncheck removes the entry from the map and the adapter, and the
 * title shows the remaining count. The right-title tap submits the map's entries to create a group
 * or add members. Both that tap and every finish write the map back through saveCheckedMap, so the
 * calling screen sees the trimmed selection.
 */
package com.dorvolia.land.notice.ui.group;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.land.R;
import com.dorvolia.land.contact.response.OrgInfo;
import com.dorvolia.land.dao.entitiy.UserInfo;
import com.dorvolia.land.notice.controller.CreateGroupController;
import com.dorvolia.land.notice.event.GroupEvent;
import com.dorvolia.land.notice.event.MemberEvent;
import com.dorvolia.land.notice.request.CreateGroupRequest;
import com.dorvolia.land.notice.request.GroupMemberRequest;
import com.dorvolia.land.notice.response.CreateGroupResponses;
import com.dorvolia.land.notice.ui.BaseGroupActivity;
import com.dorvolia.land.view.TitleBar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import unnamed.SelectedContactAdapter;
import unnamed.DatabaseManager;
import androidx.databinding.DataBindingUtil;
import unnamed.GroupEventHelper;
import unnamed.ViewModelHolder;
import unnamed.AppLogger;
import unnamed.ContactViewModel;
import unnamed.ClickGuard;
import unnamed.SelectedContactBinding;

/**
 * 已选人员
 */
public class SelectedContactActivity extends BaseGroupActivity implements SelectedContactAdapter.OnCheckListener, TitleBar.OnRightClickListener {
    public SelectedContactBinding binding;

    public SelectedContactAdapter adapter;
    public RecyclerView recyclerView;

    /**
     * Keys are ids, so entries sharing an id collapse into one and the count can be lower than
     * orgList's size. Insertion order is kept, and submitSelection sends ids in that order.
     */
    public LinkedHashMap<String, OrgInfo> selectedMap = new LinkedHashMap<>();  // 当前选中的，用于根据id快速去删除
    /**
     * Snapshot of the selection at open time; removals touch selectedMap and the adapter but not
     * this list.
     */
    public List<OrgInfo> orgList = new ArrayList<>();

    public ContactViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.selected_contact);

        binding.titleBar.setRightVisible(true);
        binding.titleBar.setClickListener(this);

        binding.titleBar.setTitle(R.string.common_delete_success);
        recyclerView = binding.recyclerView;

        // Must run before updateSelectedCount and adapter.setData, which read the map and the list
        // it fills.
        loadSelectedOrgs();

        updateSelectedCount();

        adapter = new SelectedContactAdapter(this);
        adapter.setListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        adapter.setData(orgList);
    }

    @Override
    public void onMembersChanged(boolean success) {
        super.onMembersChanged(success);
        if (success) {
            // On success the progress indicator is dismissed and a MemberEvent is posted before
            // closing. The finish override then saves the remaining selection.
            GroupEventHelper.dismissProgress();
            EventBus.getDefault().post(new MemberEvent());
            finish();
        }
    }

    /**
     * 加载已选联查人
     */
    public final void loadSelectedOrgs() {
        // Only reads the holder and never creates a view model. When nothing is cached, the list
        // stays empty and viewModel stays null, which the null checks in onRightClick and finish
        // rely on.
        viewModel = ViewModelHolder.getInstance().getCachedViewModel();

        AppLogger.d("SelectedContactActivity", "" + viewModel);
        if (viewModel != null && viewModel.selectedOrgs.getValue() != null) {
            orgList.addAll(viewModel.selectedOrgs.getValue());

            for (int i = 0; i < orgList.size(); i++) {
                OrgInfo org = orgList.get(i);
                selectedMap.put(org.getId(), org);
            }
        }
    }

    /**
     * 更换选择状态
     */
    public final void updateSelectedCount() {
        if (selectedMap.size() == 0) {
            binding.titleBar.setRightTitle(getString(R.string.no_data));
        } else {
            // Two remaining entries, for example, give group_done_format filled with 2.
            String msg = String.format(getString(R.string.group_done_format), selectedMap.size());
            binding.titleBar.setRightTitle(msg);
        }
    }

    @Override
    public void onCheckChanged(int position, OrgInfo orgInfo) {

        // Unchecking only removes: an id already gone from the map changes nothing but the
        // recomputed title.
        if (selectedMap.containsKey(orgInfo.getId())) {
            selectedMap.remove(orgInfo.getId());
            adapter.removeItem(orgInfo);
        }

        updateSelectedCount();

        AppLogger.d("SelectedContactActivity", "check size:" + selectedMap.size() + "/" + orgList.size() + "," + position);
    }

    @Override
    public void onRightClick() {
        if (ClickGuard.isClickAllowed()) {
            submitSelection();
            if (viewModel != null) {
                // Saves right after the submit call is made, so the shared selection matches what
                // was sent even if the screen stays open.
                viewModel.saveCheckedMap(selectedMap);  // 保存更新后的数据
            }
        }
    }

    @Override
    public void finish() {
        AppLogger.d("SelectedContactActivity", "finish,setContactData");
        // Runs on every call to finish, including the one after a successful member change, so
        // removals made here reach the shared selection whenever a view model is cached.
        if (viewModel != null) {
            viewModel.saveCheckedMap(selectedMap);
        }
        super.finish();
    }


    /**
     * 提交选择信息
     */
    public final void submitSelection() {

        List<String> groupIdList = new ArrayList<>();
        List<String> userIdList = new ArrayList<>();
        List<UserInfo> userInfos = new ArrayList<>();
        // Same split as the launch screen: a non-empty show type marks a user, whose profile is
        // also cached locally, and an empty or null one marks a unit id.
        for (Map.Entry<String, OrgInfo> item : selectedMap.entrySet()) {
            OrgInfo orgInfo = item.getValue();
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

        // On success the progress indicator is dismissed and the response is posted on the default
        // EventBus as a GroupEvent.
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
}
