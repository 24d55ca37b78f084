/*
 * Lists external contacts page by page, lets the user tick some, and on confirm saves them locally
 * and then either creates a new group or adds them to the current group. loadContacts fetches
 * pages of 25 through OutContactController. onLoadMore raises pageNumber before each further
 * request, and a failed request lowers it again. Ticks arrive through onContactChecked into
 * selectedList, whose size sets the text of the title bar's right button. onRightClick starts
 * submitSelection, and the result is posted on EventBus before the screen closes: a GroupEvent
 * after a group is created, or a MemberEvent after a successful member change.
 */
package com.dorvolia.land.notice.ui.group;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.land.R;
import com.dorvolia.land.contact.controller.OutContactController;
import com.dorvolia.land.contact.response.OutInfo;
import com.dorvolia.land.contact.response.OutResponse;
import com.dorvolia.land.dao.entitiy.UserInfo;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.notice.controller.CreateGroupController;
import com.dorvolia.land.notice.event.GroupEvent;
import com.dorvolia.land.notice.event.MemberEvent;
import com.dorvolia.land.notice.request.CreateGroupRequest;
import com.dorvolia.land.notice.request.GroupMemberRequest;
import com.dorvolia.land.notice.response.CreateGroupResponses;
import com.dorvolia.land.notice.ui.BaseGroupActivity;
import com.dorvolia.land.search.request.SearchMoreRequest;
import com.dorvolia.land.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppLogger;
import androidx.databinding.DataBindingUtil;
import unnamed.DatabaseManager;
import unnamed.GroupOutContactBinding;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import unnamed.OutContactAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.UserManager;

public class GroupOutContactActivity extends BaseGroupActivity implements OutContactAdapter.OnContactCheckedListener, TitleBar.OnRightClickListener,
        OnLoadMoreListener {

    private GroupOutContactBinding binding;

    private OutContactAdapter adapter;

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;

    private LinkedHashMap<String, OutInfo> selectedContacts = new LinkedHashMap<>();

    /**
     * Contacts ticked so far, in tick order; submitSelection and updateTitleCount read it.
     */
    private List<OutInfo> selectedList = new ArrayList<>();

    /**
     * Page to request next, starting at 1. It is raised before each further load and lowered when
     * a request fails, so the next scroll asks for the same page again.
     */
    private int pageNumber = 1;
    /**
     * Builds a member request for the group id held by the base activity and passes it to the
     * inherited addMember; the result comes back through onMembersChanged.
     */
    private void addMembers(List<String> userList) {
        GroupMemberRequest request = new GroupMemberRequest();
        request.setUserIdList(userList);
        request.setGroupId(groupId);
        addMember(request);
    }

    /**
     * On success the new group's response is posted as a GroupEvent and the picker closes. The
     * start and error callbacks are empty, so a failed request leaves the screen open with no
     * message.
     */
    private void createGroup(List<String> userList) {
        CreateGroupRequest request = new CreateGroupRequest();
        request.setUserIdList(userList);
        CreateGroupController controller = new CreateGroupController(this, new CreateGroupController.CreateGroupListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CreateGroupResponses responses) {
                GroupEvent event = new GroupEvent();
                event.setResponses(responses);
                EventBus.getDefault().post(event);
                finish();
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        controller.createGroup(request);
    }

    /**
     * Turns each selected contact into a UserInfo that belongs to the current user and saves them
     * all before any network call. The id list keeps the order of selectedList. isSingleType()
     * decides the branch: true creates a group, false adds members.
     */
    private void submitSelection() {
        List<String> userList = new ArrayList<>();
        List<UserInfo> userInfoList = new ArrayList<>();
        for (int index = 0; index < selectedList.size(); index++) {
            OutInfo outInfo = selectedList.get(index);
            UserInfo userInfo = new UserInfo();
            userList.add(outInfo.getId());
            userInfo.setHead(outInfo.getHeadImage());
            userInfo.setName(outInfo.getUserName());
            userInfo.setUId(outInfo.getId());
            userInfo.setIsExtra(outInfo.getIsExternalContacts());
            userInfo.setUserId(UserManager.getInstance().getUserId());
            userInfoList.add(userInfo);
        }

        DatabaseManager.getInstance().getUserDao().saveUsers(userInfoList);
        if (isSingleType()) {
            createGroup(userList);
        } else {
            addMembers(userList);
        }
    }

    private void hideStatusView() {
        binding.statusView.setVisibility(View.GONE);
    }

    private void showLoadFailStatus() {
        binding.statusView.setVisibility(View.VISIBLE);
        binding.statusView.setIcon(R.drawable.ic_alert);
        binding.statusView.setTitle(R.string.load_fail);
    }

    /**
     * Requests page pageNumber with size 25. Non-empty records are appended to the adapter. An
     * empty page shows the failure status and turns load-more off. A failed or null result shows
     * the failure status but leaves load-more on. finishLoadMore runs on every path, so the footer
     * indicator always stops.
     */
    public void loadContacts() {
        OutContactController controller = new OutContactController(this, new OutContactController.Callback() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(BaseResponse<OutResponse> response) {
                if (response.success) {
                    if (response.result != null) {
                        List<OutInfo> records = response.result.getRecords();
                        if (records != null && records.size() > 0) {
                            hideStatusView();
                            adapter.addData(records);
                            // A page shorter than the page size means there is nothing more to load
                            if (records.size() < 25) {
                                refreshLayout.setEnableLoadMore(false);
                            }
                        } else {
                            // An empty page shows the failure status even when earlier pages have
                            // already loaded.
                            showLoadFailStatus();
                            refreshLayout.setEnableLoadMore(false);
                        }
                    } else {
                        showLoadFailStatus();
                    }
                } else {
                    showLoadFailStatus();
                }
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onError(Throwable e) {
                showLoadFailStatus();
                // Example: if page 3 fails, the counter returns to 2, and the next onLoadMore asks
                // for page 3 again.
                pageNumber--;
                refreshLayout.finishLoadMore();
            }
        });
        SearchMoreRequest request = new SearchMoreRequest();
        // The request carries the page number as a string, for example "2".
        request.setPageNumber("" + pageNumber);
        request.setPageSize("25");
        controller.request(request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.group_out_contact);
        binding.titleBar.setTitle(R.string.group_external);
        binding.titleBar.setRightVisible(true);
        binding.titleBar.setClickListener(this);
        recyclerView = binding.recyclerView;
        refreshLayout = binding.refreshLayout;
        // Pull-to-refresh is off, so the list only grows by appending pages through load-more.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(this);
        adapter = new OutContactAdapter(this);
        adapter.setOnContactCheckedListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Fetches the first page, with pageNumber at 1.
        loadContacts();
    }

    /**
     * With three contacts ticked, confirm_format is filled with 3. With none, the plain confirm
     * label comes back.
     */
    private void updateTitleCount() {
        if (selectedList.size() == 0) {
            binding.titleBar.setRightTitle(getString(R.string.confirm));
        } else {
            String text = String.format(getString(R.string.confirm_format), selectedList.size());
            binding.titleBar.setRightTitle(text);
        }
    }

    @Override
    public void onContactChecked(int position, OutInfo contact, boolean checked) {
        // A tick appends the contact to selectedList. An untick removes the first entry equal to
        // it.
        if (checked && !selectedContacts.containsValue(contact)) {
            selectedList.add(contact);
        } else if (!checked) {
            selectedList.remove(contact);
        }
        updateTitleCount();
        AppLogger.d("GroupOutContactActivity", "check size:" + selectedList.size() + "," + position);
    }

    @Override
    public void onRightClick() {
        // If nothing is selected, confirm simply closes the picker.
        if (selectedList.size() > 0) {
            submitSelection();
        } else {
            finish();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The counter must be raised first, because loadContacts reads pageNumber when it builds
        // the request.
        pageNumber++;
        loadContacts();
    }

    @Override
    public void onMembersChanged(boolean success) {
        super.onMembersChanged(success);
        // Only a successful change is broadcast as a MemberEvent and closes the screen. A failed
        // one leaves the picker open.
        if (success) {
            EventBus.getDefault().post(new MemberEvent());
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }
}
