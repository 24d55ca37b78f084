/*
 * Lets the user type a query, fetches matching people through SearchGroupContactController and
 * lists them with member and checked flags, while a horizontal strip shows what is already
 * selected. Three pieces of state must agree: checkedList, which taps edit; selectedList, which
 * mirrors the shared view model's selectedOrgs; and the check flags on the OrgInfo objects in
 * searchResults. Each change to selectedOrgs overwrites both lists and re-marks the results. Each
 * tap writes checkedList back with saveCheckedList. The title bar's right button submits the
 * selection, either as a create-group request or as an add-member request through the base class,
 * and the screen closes when either succeeds.
 */
package com.dorvolia.land.notice.ui.group;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.land.R;
import com.dorvolia.land.contact.response.OrgInfo;
import com.dorvolia.land.dao.entitiy.UserInfo;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.notice.bean.SearchGroupContactInfo;
import com.dorvolia.land.notice.controller.CreateGroupController;
import com.dorvolia.land.notice.controller.SearchGroupContactController;
import com.dorvolia.land.notice.event.GroupEvent;
import com.dorvolia.land.notice.event.MemberEvent;
import com.dorvolia.land.notice.request.CreateGroupRequest;
import com.dorvolia.land.notice.request.GroupMemberRequest;
import com.dorvolia.land.notice.response.CreateGroupResponses;
import com.dorvolia.land.notice.ui.BaseGroupActivity;
import com.dorvolia.land.view.SearchLayout;
import com.dorvolia.land.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.ActivityChatSearchContactBinding;
import unnamed.AppLogger;
import unnamed.ClickGuard;
import unnamed.ContactAdapter;
import unnamed.ContactViewModel;
import unnamed.DatabaseManager;
import unnamed.EventBusHelper;
import unnamed.GroupEventHelper;
import unnamed.ViewModelHolder;
import unnamed.DensityHelper;
import unnamed.AvatarAdapter;
import unnamed.SpacingDecoration;
import unnamed.UserManager;
import androidx.databinding.DataBindingUtil;
import com.blankj.utilcode.util.KeyboardUtils;

/**
 * Search screen for picking contacts for a group. The selection is shared through the
 * ContactViewModel held by ViewModelHolder, so checks made here show up on the other group
 * screens, and theirs show up here.
 */
public class ChatSearchContactActivity extends BaseGroupActivity implements View.OnClickListener, ContactAdapter.Listener, TitleBar.OnRightClickListener, SearchLayout.OnSearchListener {
    private ActivityChatSearchContactBinding binding;
    private RecyclerView recyclerView;
    private ContactAdapter contactAdapter;
    private AvatarAdapter selectedAdapter;
    /**
     * Mirror of the view model's selectedOrgs; its size drives the submit title and the summary,
     * and syncCheckedState marks results against it.
     */
    private List<OrgInfo> selectedList = new ArrayList<>();
    /**
     * The objects handed to the adapter; syncCheckedState changes their check flags in place and
     * redraws them.
     */
    private List<OrgInfo> searchResults = new ArrayList<>();
    private ContactViewModel viewModel;
    /**
     * The working selection. Taps add or remove entries here, using List.contains and remove, so
     * OrgInfo.equals decides what counts as a duplicate.
     */
    private List<OrgInfo> checkedList = new ArrayList<>();
    /**
     * Only used to flag search hits as existing members.
     */
    private List<OrgInfo> memberList = new ArrayList<>();

    /**
     * initViews registers the selectedOrgs observer before contactAdapter is built. This works
     * because LiveData calls an observer only once the activity is started, after onCreate
     * returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_search_contact);
        // Paired with the unregister in onDestroy.
        EventBusHelper.register(this);
        binding.searchLayout.setCanEdit(true);
        binding.searchLayout.setListener(this);
        binding.titleBar.setRightVisible(true);
        binding.titleBar.setClickListener(this);
        binding.selectedLayout.setOnClickListener(this);
        recyclerView = binding.contactList;
        initViews();
        contactAdapter = new ContactAdapter(this);
        contactAdapter.setListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(contactAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * Called back through the base class for member changes. When there is a change, it hides the
     * GroupEventHelper progress, posts MemberEvent for other screens and closes; when there is
     * none, only the base handling runs.
     */
    @Override
    public void onMembersChanged(boolean changed) {
        super.onMembersChanged(changed);
        if (changed) {
            GroupEventHelper.dismissProgress();
            EventBus.getDefault().post(new MemberEvent());
            finish();
        }
    }

    private void initViews() {
        // Single type means a new group is being created; otherwise members are being added to
        // groupId.
        if (isSingleType()) {
            binding.titleBar.setTitle(R.string.group_select_contact_title);
        } else {
            binding.titleBar.setTitle(R.string.group_add_contact_hint);
        }
        // The shared view model may be null; every later use checks for that.
        viewModel = ViewModelHolder.getInstance().getCachedViewModel();
        AppLogger.d("ChatSearchContactActivity", "" + viewModel);
        selectedAdapter = new AvatarAdapter(this);
        LinearLayoutManager horizontalManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.selectedRecycler.setLayoutManager(horizontalManager);
        binding.selectedRecycler.addItemDecoration(new SpacingDecoration(DensityHelper.dpToPx(this, 17.0f)));
        binding.selectedRecycler.setAdapter(selectedAdapter);
        // Seeds both lists from the cached selection, so the avatars and count show earlier
        // choices before any observer callback.
        if (viewModel != null && viewModel.selectedOrgs.getValue() != null) {
            checkedList.addAll(viewModel.selectedOrgs.getValue());
            selectedList.addAll(viewModel.selectedOrgs.getValue());
            selectedAdapter.setData(checkedList);
        }
        if (viewModel != null && viewModel.groupMembers.getValue() != null) {
            AppLogger.d("ChatSearchContactActivity", "init group member data");
            memberList.addAll(viewModel.groupMembers.getValue());
        }
        // With no known members, the list holds a stub carrying only the current user's id, and
        // search hits are compared against it.
        if (memberList.size() == 0) {
            OrgInfo orgInfo = new OrgInfo();
            orgInfo.setId(UserManager.getInstance().getUserId());
            memberList.add(orgInfo);
        }
        updateSelectedTitle();
        // Each new selection value, whether saved here or on another group screen, replaces both
        // selectedList and checkedList. The title and result checks are then redrawn from it.
        if (viewModel != null) viewModel.selectedOrgs.observe(this, new Observer<List<OrgInfo>>() {
            @Override
            public void onChanged(List<OrgInfo> orgInfoList) {
                selectedAdapter.setData(orgInfoList);
                selectedList.clear();
                if (orgInfoList != null && orgInfoList.size() > 0) {
                    selectedList.addAll(orgInfoList);
                } else {
                    // Adds nothing, so a null or empty value leaves both lists empty.
                    selectedList.addAll(new ArrayList<>());
                }
                checkedList.clear();
                checkedList.addAll(selectedList);

                updateSelectedTitle();
                syncCheckedState();
            }
        });
        // Touching the list hides the keyboard; returning false lets the RecyclerView still scroll
        // and handle taps.
        binding.contactList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.hideSoftInput(ChatSearchContactActivity.this);
                return false;
            }
        });
    }

    /**
     * With no selection the right button reads submit; otherwise it shows the count, e.g. with 3
     * selected, chat_selected_format1 is formatted with 3.
     */
    private void updateSelectedTitle() {
        if (selectedList.size() == 0) {
            binding.titleBar.setRightTitle(getString(R.string.submit));
        } else {
            String selectedText = String.format(getString(R.string.chat_selected_format1), selectedList.size());
            binding.titleBar.setRightTitle(selectedText);
        }
        showOrgSummary(selectedList, binding.summaryText, binding.summaryContainer);
    }

    private void showSearchPrompt() {
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.emptyView.setIcon(R.drawable.icon_search_empty);
        binding.emptyView.setTitle(R.string.search_advice);
    }

    /**
     * Clears the adapter and hides the list. searchResults is left as it is.
     */
    private void resetSearchView() {
        contactAdapter.clear();
        binding.contactList.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Marks each hit before display: member when memberList contains it, checked when checkedList
     * contains it, and showType "1". submitSelection reads a non-empty showType as a person rather
     * than a department. Flags are only set to true here, never cleared.
     */
    private void showSearchResultList(List<OrgInfo> elements) {
        if (elements != null && elements.size() > 0) {
            for (OrgInfo element : elements) {
                if (memberList.contains(element)) {
                    element.setGroupMember(true);
                }
                if (checkedList.contains(element)) {
                    element.setCheck(true);
                }
                element.setShowType("1");
            }
        }
        searchResults.clear();
        searchResults.addAll(elements);
        updateSelectedTitle();
        contactAdapter.setData(searchResults);
        binding.contactList.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);
    }

    private void hideEmptyView() {
        binding.emptyView.setVisibility(View.GONE);
    }

    /**
     * Shown alike for an empty result, an unsuccessful response and a request error.
     */
    private void showEmptyView() {
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.emptyView.setIcon(R.drawable.ic_empty_1);
        binding.emptyView.setTitle(R.string.chat_create_group_hint);
    }

    /**
     * TextUtils.isEmpty is true for null as well as "", so clearing the box resets the list and
     * shows the search prompt; any other text starts a search.
     */
    @Override
    public void onTextChanged(String content) {
        if (TextUtils.isEmpty(content)) {
            resetSearchView();
            showSearchPrompt();
            return;
        }
        searchContacts(content);
    }

    /**
     * A new controller is built for each search. Results are shown only when the response succeeds
     * and has at least one record.
     */
    public void searchContacts(String key) {
        SearchGroupContactController controller = new SearchGroupContactController(this, new SearchGroupContactController.SearchGroupListener() {
            @Override
            public void onSuccess(BaseResponse<SearchGroupContactInfo> response) {
                if (response.success) {
                    SearchGroupContactInfo contactInfo = response.result;
                    if (contactInfo != null && contactInfo.getRecords() != null && contactInfo.getRecords().size() > 0) {
                        showSearchResultList(contactInfo.getRecords());
                        hideEmptyView();
                    } else {
                        // 搜索结果为空
                        showEmptyView();
                    }
                } else {
                    showEmptyView();
                }
            }

            @Override
            public void onError(Throwable e) {
                showEmptyView();
            }

            @Override
            public void onStart() {

            }
        });
        controller.search(key);
    }

    /**
     * Searches run from onTextChanged; the search action itself does nothing here.
     */
    @Override
    public void onSearch(String query) {

    }

    /**
     * Sets showType "1" so the entry is sent as a person on submit. A checked entry already in the
     * list is not added twice, and unchecking removes it. The whole list is then saved to the
     * shared view model.
     */
    @Override
    public void onItemChecked(int position, OrgInfo element, boolean isChecked) {
        element.setShowType("1");
        if (isChecked && !checkedList.contains(element)) {
            checkedList.add(element);
        } else if (!isChecked) {
            checkedList.remove(element);
        }
        if (viewModel != null) {
            viewModel.saveCheckedList(checkedList);
        }
        AppLogger.d("ChatSearchContactActivity", "check size:" + checkedList.size() + "/" + selectedList.size() + "," + position);

    }

    @Override
    public void onRightClick() {
        // With nothing checked, the empty list is saved and the screen closes without a request.
        // Otherwise the submit runs only when ClickGuard.isClickAllowed() allows it.
        if (checkedList.size() > 0) {
            if (ClickGuard.isClickAllowed()) {
                submitSelection();
            }
        } else {
            if (viewModel != null) {
                viewModel.saveCheckedList(checkedList);
            }
            finish();
        }
    }

    /**
     * Splits checked entries by showType. A non-empty value means a person: the id goes to
     * userIdList and a UserInfo with head, name and id is stored. An empty value means a
     * department id. E.g. [person A with showType "1", department D without] gives userIdList [A],
     * deptIdList [D] and one saved UserInfo. Users are written through the user DAO before the
     * request is sent.
     */
    private void submitSelection() {
        List<String> deptIdList = new ArrayList<>();
        List<String> userIdList = new ArrayList<>();
        List<UserInfo> userInfoList = new ArrayList<>();
        for (int i = 0; i < checkedList.size(); i++) {
            OrgInfo info = checkedList.get(i);
            UserInfo userInfo = new UserInfo();
            if (!TextUtils.isEmpty(info.getShowType())) {
                userIdList.add(info.getId());
                userInfo.setHead(info.getHeadImage());
                userInfo.setName(info.getUserName());
                userInfo.setUId(info.getId());
                userInfoList.add(userInfo);
            } else {
                deptIdList.add(info.getId());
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
     * Uses the base class's groupId; the result comes back through onMembersChanged.
     */
    private void requestAddMembers(List<String> deptIdList, List<String> userIdList) {
        GroupMemberRequest request = new GroupMemberRequest();
        request.setUserIdList(userIdList);
        request.setDeptIdList(deptIdList);
        request.setGroupId(groupId);
        addMember(request);
    }

    /**
     * On success, hides the progress, posts a GroupEvent carrying the response and closes the
     * screen.
     */
    private void createGroup(List<String> deptIdList, List<String> userIdList) {
        CreateGroupRequest request = new CreateGroupRequest();
        request.setUserIdList(userIdList);
        request.setDeptIdList(deptIdList);
        CreateGroupController controller = new CreateGroupController(this, new CreateGroupController.CreateGroupListener() {
            @Override
            public void onSuccess(CreateGroupResponses responses) {
                GroupEventHelper.dismissProgress();
                GroupEvent event = new GroupEvent();
                event.setResponses(responses);
                EventBus.getDefault().post(event);
                finish();
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        controller.createGroup(request);
    }

    /**
     * Opens the selected-contacts screen with the same group type and id extras that this screen
     * was opened with from GroupAddressListActivity.
     */
    @Override
    public void onClick(View view) {
        if (view == binding.selectedLayout) {
            Intent intent = new Intent(this, SelectedContactActivity.class);
            intent.putExtra("extra_key", groupType);
            intent.putExtra("extra_group", groupId);
            startActivity(intent);
            return;
        }
    }

    /**
     * Re-marks every result from selectedList. With no selection, all checks are cleared;
     * otherwise a result is checked only if selectedList contains it, e.g. results [A,B,C] with
     * selection [B] leave only B checked. With neither a selection nor results, nothing is
     * redrawn.
     */
    private void syncCheckedState() {
        if (selectedList.size() == 0 && searchResults.size() == 0) {
            return;
        } else if (selectedList.size() == 0 && searchResults.size() > 0) {
            for (int i = 0; i < searchResults.size(); i++) {
                searchResults.get(i).setCheck(false);
            }
            contactAdapter.setData(searchResults);
        } else {
            for (int i = 0; i < searchResults.size(); i++) {
                OrgInfo info = searchResults.get(i);
                info.setCheck(false);
                if (selectedList.contains(info)) {
                    info.setCheck(true);
                }
            }
            contactAdapter.setData(searchResults);
        }
    }
}
