/*
 * Lets the user browse the organisation tree one department at a time and check departments and
 * people, either for a new group or for adding to an existing one. The breadcrumb indicator and
 * departId choose what loadDepartments fetches; each response replaces orgList, reapplies checks
 * from checkedMap and redraws. checkedMap is the working selection, kept by id in check order.
 * selectedList mirrors the shared view model's selectedOrgs, and each change there rebuilds
 * checkedMap from it. The map is written back to the view model on every check and in finish, and
 * submit sends it as a create-group or add-member request.
 */
package com.dorvolia.land.notice.ui.group;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.land.R;
import com.dorvolia.land.contact.response.OrgInfo;
import com.dorvolia.land.contact.response.OrgResponse;
import com.dorvolia.land.dao.entitiy.UserInfo;
import com.dorvolia.land.notice.controller.CreateGroupController;
import com.dorvolia.land.notice.controller.GroupDepartController;
import com.dorvolia.land.notice.event.GroupEvent;
import com.dorvolia.land.notice.event.MemberEvent;
import com.dorvolia.land.notice.request.CreateGroupRequest;
import com.dorvolia.land.notice.request.GroupMemberRequest;
import com.dorvolia.land.notice.response.CreateGroupResponses;
import com.dorvolia.land.notice.ui.BaseGroupActivity;
import com.dorvolia.land.view.OrgIndicatorVIew;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import unnamed.ActivityGroupAddressListBinding;
import unnamed.AppLogger;
import unnamed.ClickGuard;
import unnamed.ContactViewModel;
import unnamed.DatabaseManager;
import unnamed.EventBusHelper;
import unnamed.GroupEventHelper;
import unnamed.ViewModelHolder;
import unnamed.OrgAdapter;
import unnamed.DensityHelper;
import unnamed.AvatarAdapter;
import unnamed.SpacingDecoration;
import unnamed.UserManager;
import androidx.databinding.DataBindingUtil;
import unnamed.ToastUtils;

public class GroupAddressListActivity extends BaseGroupActivity implements View.OnClickListener, OrgAdapter.Listener {
    private ActivityGroupAddressListBinding binding;
    private OrgAdapter orgAdapter;
    private AvatarAdapter selectedAdapter;
    /**
     * Keyed by id, so an entry reached through different OrgInfo objects counts once. Insertion
     * order is the check order, which is also the order ids are sent on submit.
     */
    private LinkedHashMap<String, OrgInfo> checkedMap = new LinkedHashMap<>();
    /**
     * Mirror of selectedOrgs, used for the count, the avatar strip and check marks.
     */
    private List<OrgInfo> selectedList = new ArrayList<>();
    private List<OrgInfo> memberList = new ArrayList<>();
    private List<OrgInfo> orgList = new ArrayList<>();
    /**
     * An empty id is the root level; the indicator's root item also carries an empty id, so
     * tapping it reloads the root.
     */
    private String departId = "";
    private ContactViewModel viewModel;
    /**
     * Optional starting department from the intent; when absent, browsing starts at the root.
     */
    private OrgInfo departInfo;
    private List<OrgInfo> departList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_address_list);
        // Both extras are read before initIndicator, which depends on them.
        departInfo = (OrgInfo) getIntent().getSerializableExtra("extra_notice_depart_id");
        departList = (ArrayList<OrgInfo>)getIntent().getSerializableExtra("extra_notice_depart_info");
        initViews();
        initIndicator();
    }

    @Override
    public void onDestroy() {
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    /**
     * Hides the progress and posts MemberEvent. Unlike the search screen, this screen stays open.
     */
    @Override
    public void onMembersChanged(boolean changed) {
        super.onMembersChanged(changed);
        if (changed) {
            GroupEventHelper.dismissProgress();
            EventBus.getDefault().post(new MemberEvent());
        }
    }

    private void showEmptyHint() {
        binding.emptyHint.setVisibility(View.VISIBLE);
        binding.emptyHint.setIcon(R.drawable.ic_empty_1);
        binding.emptyHint.setTitle(R.string.load_depart_empty);
    }

    private void hideEmptyHint() {
        binding.emptyHint.setVisibility(View.GONE);
    }

    private void initViews() {
        binding.titleText.setText(R.string.group_select_contact_title);
        initTitleBar(binding.titleBar);
        // The search box cannot be edited here; tapping it opens ChatSearchContactActivity
        // instead.
        binding.searchLayout.setCanEdit(false);
        binding.searchLayout.setOnClickListener(this);
        binding.selectedLayout.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        selectedAdapter = new AvatarAdapter(this);
        LinearLayoutManager memberManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.selectedRecycler.setLayoutManager(memberManager);
        binding.selectedRecycler.addItemDecoration(new SpacingDecoration(DensityHelper.dpToPx(this, 17.0f)));
        binding.selectedRecycler.setAdapter(selectedAdapter);
        orgAdapter = new OrgAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.orgRecycler.setLayoutManager(layoutManager);
        binding.orgRecycler.setAdapter(orgAdapter);
        orgAdapter.setListener(this);
        // With no cached view model, nothing is seeded, no observer is registered and the member
        // fallback below is skipped.
        viewModel = ViewModelHolder.getInstance().getCachedViewModel();
        if (viewModel != null) {
            AppLogger.d("GroupAddressListActivity", "init group address data");
            if (viewModel.selectedOrgs.getValue() != null) {
                selectedList.addAll(viewModel.selectedOrgs.getValue());
                // Seeds checkedMap from the earlier selection so entries show as checked when a
                // level loads.
                for (int i = 0; i < selectedList.size(); i++) {
                    OrgInfo info = selectedList.get(i);
                    checkedMap.put(info.getId(), info);
                }
            }
            if (viewModel.groupMembers.getValue() != null) {
                AppLogger.d("GroupAddressListActivity", "init group member data");
                memberList.addAll(viewModel.groupMembers.getValue());
            }
            // With no known members, the list holds a stub carrying only the current user's id,
            // for comparison with loaded people.
            if (memberList.size() == 0) {
                OrgInfo orgInfo = new OrgInfo();
                orgInfo.setId(UserManager.getInstance().getUserId());
                memberList.add(orgInfo);
            }

            // On each selection change, selectedList is replaced, the count and avatars are
            // refreshed, and syncCheckedState rebuilds checkedMap so it matches the shared
            // selection.
            viewModel.selectedOrgs.observe(this, new Observer<List<OrgInfo>>() {
                @Override
                public void onChanged(List<OrgInfo> orgInfoList) {
                    AppLogger.d("GroupAddressListActivity", "address onChanged size:" + orgInfoList.size());
                    selectedList.clear();
                    if (orgInfoList != null && orgInfoList.size() > 0) {
                        selectedList.addAll(orgInfoList);
                    } else {
                        // Adds nothing, so an empty value leaves selectedList empty.
                        selectedList.addAll(new ArrayList<>());
                    }
                    updateSelectedCount();
                    selectedAdapter.setData(orgInfoList);
                    syncCheckedState();
                    AppLogger.d("GroupAddressListActivity", "onChanged:" + orgInfoList.size());
                }
            });
        }
    }

    /**
     * Without a starting department, the indicator shows only the root item (empty id, current
     * user's name). With one and a non-empty departList, the root item is put in front of that
     * list, which becomes the breadcrumb. departId is loaded in both cases.
     */
    private void initIndicator() {
        if (departInfo != null) {
            departId = departInfo.getId();
        }
        OrgInfo info = new OrgInfo();
        info.setId("");
        info.setName(UserManager.getInstance().getUserName());
        if (TextUtils.isEmpty(departId)) {
            List<OrgInfo> departs = new ArrayList<>();
            departs.add(info);
            binding.indicator.setItems(departs);
        } else {
            if (departList != null && departList.size() > 0) {
                // Inserts into the list taken from the intent, in place.
                departList.add(0, info);
                binding.indicator.setItems(departList);
                loadDepartments();
            }
        }
        loadDepartments();
        // Tapping a breadcrumb loads that level. The cancel button is visible only while the
        // indicator can still go back.
        binding.indicator.setListener(new OrgIndicatorVIew.OnItemClickListener() {
            @Override
            public void onItemClick(OrgInfo element) {
                departId = element.getId();
                loadDepartments();
                if (binding.indicator.canGoBack()) {
                    binding.cancelButton.setVisibility(View.VISIBLE);
                } else {
                    binding.cancelButton.setVisibility(View.INVISIBLE);
                }
                AppLogger.d("GroupAddressListActivity", "name:" + element.getName());
            }
        });
    }

    /**
     * Every exit through finish, including the cancel button, stores checkedMap in the view model,
     * so other screens see the latest selection.
     */
    @Override
    public void finish() {
        if (viewModel != null) {
            viewModel.saveCheckedMap(checkedMap);
        }
        super.finish();
    }

    /**
     * Back first steps up one breadcrumb level; only at the root does the activity handle it.
     */
    @Override
    public void onBackPressed() {
        if (binding.indicator.canGoBack()) {
            binding.indicator.goBack();
            return;
        }
        super.onBackPressed();
    }

    // Rebuilds the checked map from the current selection and refreshes the check marks.
    private void syncCheckedState() {
        if (selectedList.size() == 0) {
            checkedMap.clear();
            for (int i = 0; i < orgList.size(); i++) {
                orgList.get(i).setCheck(false);
            }
            orgAdapter.setData(orgList);
            return;
        }
        // Example: orgList [A,B] with selectedList [B,X] checks only B, while the map holds B and
        // X even though X is not on this level.
        checkedMap.clear();
        for (int i = 0; i < orgList.size(); i++) {
            OrgInfo info = orgList.get(i);
            info.setCheck(false);
            if (selectedList.contains(info)) {
                info.setCheck(true);
            }
        }
        for (int i = 0; i < selectedList.size(); i++) {
            OrgInfo info = selectedList.get(i);
            checkedMap.put(info.getId(), info);
        }
        orgAdapter.setData(orgList);
    }

    /**
     * Hides the summary when nothing is selected; otherwise the submit button shows the count,
     * e.g. 2 fills chat_selected_format1 with 2.
     */
    private void updateSelectedCount() {
        showOrgSummary(selectedList, binding.summaryText, binding.summaryContainer);
        if (selectedList.size() == 0) {
            binding.submitButton.setText(getString(R.string.submit));
            binding.summaryContainer.setVisibility(View.GONE);
        } else {
            String submitHint = String.format(getString(R.string.chat_selected_format1), selectedList.size());
            binding.submitButton.setText(submitHint);
            binding.summaryContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests the children of departId. Sub-departments are listed first, then people. A null
     * list counts as empty. A null response, two empty lists or an error show the empty hint and
     * leave orgList unchanged.
     */
    public void loadDepartments() {
        GroupDepartController categoryController = new GroupDepartController(this, new GroupDepartController.GroupDepartListener() {
            @Override
            public void onSuccess(OrgResponse response) {
                if (response != null) {
                    List<OrgInfo> groups = response.getSysOrgList() != null ? response.getSysOrgList() : new ArrayList<OrgInfo>();
                    List<OrgInfo> contacts = response.getUserList() != null ? response.getUserList() : new ArrayList<OrgInfo>();
                    if (groups.size() == 0 && contacts.size() == 0) {
                        showEmptyHint();
                        return;
                    }
                    hideEmptyHint();

                    if (contacts != null && contacts.size() > 0) {
                        for (OrgInfo element : contacts) {
                            if (memberList.contains(element)) {
                                element.setGroupMember(true);
                            }
                            // Marks people with showType "1"; departments keep their own showType,
                            // which submitSelection uses to tell the two apart.
                            element.setShowType("1");
                        }
                    }
                    groups.addAll(contacts);
                    orgList.clear();
                    orgList.addAll(groups);
                    syncSelectedState();
                } else {
                    showEmptyHint();
                }
            }


            @Override
            public void onError(Throwable e) {
                showEmptyHint();
            }

            @Override
            public void onStart() {

            }
        });
        categoryController.loadDepartment(departId);
    }

    /**
     * Checks each loaded entry whose id is in checkedMap and swaps the map's value for the newly
     * loaded object, so submit reads that object. Entries not in the map keep whatever check flag
     * they arrived with.
     */
    private void syncSelectedState() {
        for (int i = 0; i < orgList.size(); i++) {
            OrgInfo info = orgList.get(i);
            if (checkedMap.containsKey(info.getId())) {
                info.setCheck(true);
                checkedMap.put(info.getId(), info);
            }
        }
        selectedAdapter.setData(selectedList);
        updateSelectedCount();
        orgAdapter.setData(orgList);
    }

    /**
     * Drills into the tapped entry: the indicator gains it as a breadcrumb and its id becomes
     * departId for the next load.
     */
    @Override
    public void onItemClick(int position, OrgInfo element) {
        orgAdapter.setData(orgList);
        binding.indicator.addItem(element);
        departId = element.getId();
        loadDepartments();
    }


    /**
     * Works on ids, so checking an id already present changes nothing, and unchecking removes it.
     * The map is saved after every change. showType is not changed here, so departments stay
     * departments on submit.
     */
    @Override
    public void onItemChecked(int position, OrgInfo element, boolean isChecked) {
        if (isChecked && !checkedMap.containsKey(element.getId())) {
            checkedMap.put(element.getId(), element);
        } else if (!isChecked) {
            checkedMap.remove(element.getId());
        }
        if (viewModel != null) {
            viewModel.saveCheckedMap(checkedMap);
        }
    }

    @Override
    public void onClick(View view) {
        // The search and selected screens get the same group type and group id extras.
        if (view == binding.searchLayout) {
            Intent intent = new Intent(this, ChatSearchContactActivity.class);
            intent.putExtra("extra_key", groupType);
            intent.putExtra("extra_group", groupId);
            startActivity(intent);
        } else if (view == binding.selectedLayout) {
            Intent intent = new Intent(this, SelectedContactActivity.class);
            intent.putExtra("extra_key", groupType);
            intent.putExtra("extra_group", groupId);
            startActivity(intent);
        } else if (view == binding.submitButton) {
            // Submit needs at least one checked entry and only runs when ClickGuard.isClickAllowed()
            // allows it. Otherwise the select-member hint is shown.
            if (checkedMap.size() > 0) {
                if (ClickGuard.isClickAllowed()) {
                    submitSelection();
                }
            } else {
                ToastUtils.show(R.string.select_member_hint);
            }
        } else if (view == binding.cancelButton) {
            finish();
        } else if (view == binding.backButton) {
            onBackPressed();
        }
    }

    /**
     * Shows loading, then walks checkedMap in check order and splits entries by showType.
     * Non-empty means a person, whose id is collected and whose UserInfo is stored; empty means a
     * department id. E.g. {D: department, A: person} gives deptIdList [D], userIdList [A].
     */
    private void submitSelection() {
        showDefaultLoading();
        List<String> deptIdList = new ArrayList<>();
        List<String> userIdList = new ArrayList<>();
        List<UserInfo> userInfoList = new ArrayList<>();
        Iterator<Map.Entry<String, OrgInfo>> iterator = checkedMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, OrgInfo> entry = iterator.next();
            OrgInfo element = entry.getValue();
            UserInfo userInfo = new UserInfo();
            if (!TextUtils.isEmpty(element.getShowType())) {
                userIdList.add(element.getId());
                userInfo.setHead(element.getHeadImage());
                userInfo.setName(element.getUserName());
                userInfo.setUId(element.getId());
                userInfoList.add(userInfo);
            } else {
                deptIdList.add(element.getId());
            }
        }
        DatabaseManager.getInstance().getUserDao().saveUsers(userInfoList);
        if (isSingleType()) {
            createGroup(deptIdList, userIdList);
        } else {
            requestAddMembers(deptIdList, userIdList);
        }
    }

    /**
     * Uses the base class's groupId; the result arrives through onMembersChanged, which leaves
     * this screen open.
     */
    private void requestAddMembers(List<String> deptIdList, List<String> userIdList) {
        GroupMemberRequest request = new GroupMemberRequest();
        request.setUserIdList(userIdList);
        request.setDeptIdList(deptIdList);
        request.setGroupId(groupId);
        addMember(request);
    }

    /**
     * On success, hides loading and the progress and posts a GroupEvent carrying the response; on
     * error, only loading is hidden. The screen stays open in both cases.
     */
    private void createGroup(List<String> deptIdList, List<String> userIdList) {
        CreateGroupRequest request = new CreateGroupRequest();
        request.setUserIdList(userIdList);
        request.setDeptIdList(deptIdList);
        CreateGroupController controller = new CreateGroupController(this, new CreateGroupController.CreateGroupListener() {
            @Override
            public void onSuccess(CreateGroupResponses responses) {
                dismissLoading();
                GroupEventHelper.dismissProgress();
                GroupEvent event = new GroupEvent();
                event.setResponses(responses);
                EventBus.getDefault().post(event);
            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
            }

            @Override
            public void onStart() {
            }
        });
        controller.createGroup(request);
    }
}
