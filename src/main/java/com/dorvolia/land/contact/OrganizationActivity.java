/*
 * Browses an organization tree level by level, with a breadcrumb indicator and a list of
 * departments and people under the current node. The starting department and its path arrive as
 * intent extras. initDepartInfo seeds the indicator with a company root entry plus that path, and
 * then loads the current level. loadDepartments asks a CurrentDepartController for the children of
 * departId and shows departments first, then people, with people marked by showType "1". Tapping a
 * department pushes it onto the indicator and reloads. Tapping a person posts a ChatEvent, caches
 * and stores the person, and opens a chat room. Tapping an indicator entry, or pressing back,
 * moves up the path.
 */
package com.dorvolia.land.contact;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvolia.land.R;
import com.dorvolia.land.contact.controller.CurrentDepartController;
import com.dorvolia.land.contact.response.OrgInfo;
import com.dorvolia.land.contact.response.OrgResponse;
import com.dorvolia.land.dao.entitiy.RoomInfo;
import com.dorvolia.land.login.BaseFullActivity;
import com.dorvolia.land.notice.event.ChatEvent;
import com.dorvolia.land.view.OrgIndicatorVIew;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.Logger;
import androidx.databinding.DataBindingUtil;
import unnamed.DatabaseManager;
import unnamed.OrganizationAdapter;
import unnamed.OrganizationBinding;
import unnamed.RoomNavigator;
import unnamed.UserCache;
import unnamed.UserManager;

public class OrganizationActivity extends BaseFullActivity implements View.OnClickListener, OrganizationAdapter.OnItemClickListener {
    public OrganizationBinding binding;

    public OrganizationAdapter adapter;
    public OrgIndicatorVIew indicator;

    /**
     * Log tag taken from the class name.
     */
    public static final String TAG = OrganizationActivity.class.getSimpleName();

    /**
     * Id of the node whose children are listed. It is "" for the company root, and each load
     * request sends it.
     */
    public String departId = "";
    public OrgInfo departInfo;
    /**
     * Breadcrumb path read from the intent. The company root entry is added at index 0 before it
     * is given to the indicator.
     */
    public List<OrgInfo> departList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_organization);

        initViews();
    }

    public final void initViews() {
        departInfo = (OrgInfo) getIntent().getSerializableExtra("extra_notice_depart_id");
        if (departInfo != null) {
            binding.titleText.setText(departInfo.getName());
        }

        // The extra must hold an ArrayList of OrgInfo for this cast; it is null when the extra is
        // absent.
        departList = (ArrayList<OrgInfo>) getIntent().getSerializableExtra("extra_notice_depart_info");
        indicator = binding.indicator;
        initDepartInfo();
        binding.closeButton.setOnClickListener(this);

        binding.backButton.setOnClickListener(this);
        indicator.setListener(new OrgIndicatorVIew.OnItemClickListener() {
            @Override
            public void onItemClick(OrgInfo info) {
                // Entries with no name fall back to the user name for the title.
                String name;
                if (TextUtils.isEmpty(info.getName())) {
                    name = info.getUserName();
                } else {
                    name = info.getName();
                }
                binding.titleText.setText(name);
                Logger.d(TAG, "name:" + name);
                // The back button is shown only while the indicator has an earlier entry to return
                // to.
                if (indicator.canGoBack()) {
                    binding.backButton.setVisibility(View.VISIBLE);
                } else {
                    binding.backButton.setVisibility(View.INVISIBLE);
                }
                // Choosing the root entry sets departId to "" and reloads the top level.
                departId = info.getId();
                loadDepartments();
            }
        });
        adapter = new OrganizationAdapter(OrganizationActivity.this);
        adapter.setListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        binding.searchEdit.setOnClickListener(this);
    }

    public final void initDepartInfo() {
        if (departInfo != null) {
            departId = departInfo.getId();
            binding.titleText.setText(departInfo.getName());
        }

        // Root entry of the indicator
        OrgInfo orgInfo = new OrgInfo();
        orgInfo.setId("");
        orgInfo.setName(UserManager.getInstance().getCompanyName());
        // With no starting department the breadcrumb holds only the company root and the title
        // shows the company name. Otherwise the root goes in front of the intent path, for example
        // [A, B] becomes [company, A, B]. With a department but no path, the indicator gets no
        // items.
        if (TextUtils.isEmpty(departId)) {
            List<OrgInfo> itemList = new ArrayList<>();
            itemList.add(orgInfo);
            indicator.setItems(itemList);

            binding.titleText.setText(UserManager.getInstance().getCompanyName());
        } else {
            if (departList != null && departList.size() > 0) {
                departList.add(0, orgInfo);
                indicator.setItems(departList);
            }
        }

        // Runs the first load after departId is settled, so it uses the starting department or "".
        loadDepartments();
    }

    /**
     * Each call builds a new controller for the current departId, and its reply replaces the
     * adapter data.
     */
    public void loadDepartments() {
        CurrentDepartController controller = new CurrentDepartController(this, new CurrentDepartController.Callback() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable th) {
                showLoadError();
            }

            @Override
            public void onSuccess(OrgResponse orgResponse) {
                if (orgResponse != null) {
                    // This local list shadows the departList field; the field keeps the breadcrumb
                    // path and is not changed here.
                    List<OrgInfo> departList = orgResponse.getSysOrgList();
                    List<OrgInfo> personList = orgResponse.getUserList();
                    if (departList == null) {
                        departList = new ArrayList<>();
                    }
                    if (personList == null) {
                        personList = new ArrayList<>();
                    }

                    // If both lists are empty, the node has no children and the empty state is
                    // shown. The adapter data is not touched here.
                    if (departList.size() == 0 && personList.size() == 0) {
                        showLoadError();
                        return;
                    }
                    hideEmptyView();
                    // Persons are marked so a click opens a chat instead of a sub-department
                    if (personList != null && personList.size() > 0) {
                        for (OrgInfo info : personList) {
                            info.setShowType("1");
                        }
                    }
                    // For example, 2 departments and 3 people give 5 rows, with the people last
                    // and each marked with showType "1".
                    departList.addAll(personList);
                    adapter.setData(departList);
                } else {
                    showLoadError();
                }
            }
        });

        controller.request(departId);
    }

    public final void hideEmptyView() {
        binding.emptyView.setVisibility(View.GONE);
    }

    public final void showLoadError() {
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.emptyView.setIcon(R.mipmap.ic_contact_empty);
        binding.emptyView.setTitle(R.string.contact_org_empty);
    }

    @Override
    public void onBackPressed() {
        // Back moves up one breadcrumb level while there is one; at the root it closes the
        // activity.
        if (indicator.canGoBack()) {
            indicator.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id: the back id goes up a level, the finish id closes the screen, and
        // the searchEdit id opens SearchOrgContactActivity.
        int id = v.getId();
        if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.finish) {
            finish();
        } else if (id == R.id.searchEdit) {
            Intent intent = new Intent(this, SearchOrgContactActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onItemClick(OrgInfo info) {
        // An empty showType marks a department: it is pushed onto the indicator, the list is
        // cleared and its children are loaded. People were marked with "1" in loadDepartments and
        // open a chat instead.
        if (TextUtils.isEmpty(info.getShowType())) {
            indicator.addItem(info);
            departId = info.getId();
            binding.titleText.setText(info.getName());
            adapter.clear();
            loadDepartments();
        } else {
            // Builds a room keyed by the person's id and owned by the current user, stamped with
            // the current time, with count 0 and type "2".
            RoomInfo roomInfo = new RoomInfo();
            roomInfo.setRoomId(info.getId());
            roomInfo.setUserId(UserManager.getInstance().getUserId());
            roomInfo.setTime(System.currentTimeMillis());
            roomInfo.setName(info.getName());
            roomInfo.setImage(info.getHeadImage());
            roomInfo.setCount(0);
            roomInfo.setType("2");

            ChatEvent event = new ChatEvent();
            event.setRoomInfo(roomInfo);
            // The event is posted on the default EventBus before the room is opened.
            EventBus.getDefault().post(event);

            // The person is added to the user cache and inserted through the user DAO before
            // navigation, so both hold the entry when the room opens.
            UserCache.getInstance().add(info);

            DatabaseManager.getInstance().getUserDao().insert(info);
            RoomNavigator.getInstance().openRoom(this, roomInfo);
        }
    }
}
