/*
 * Lets the user find an SMS recipient by typing into a phone-number search field capped at 11
 * characters. Each text change clears the results. Shorter input then searches local rooms by
 * name, while a full-length number is looked up on the server. A server match is cached in
 * UserCache and shown, and a miss adds a type "2" entry for the raw number. When the adapter
 * reports an add request, the number is posted to the server, and the returned contact replaces
 * its row as type "1". An optional starting query comes from the "extra_group" intent extra.
 */
package com.dorvolia.land.sms;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.dorvolia.land.R;
import com.dorvolia.land.dao.entitiy.RoomInfo;
import com.dorvolia.land.login.BaseFullActivity;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.sms.controller.AddSmsContactController;
import com.dorvolia.land.sms.controller.QuerySmsContactController;
import com.dorvolia.land.sms.response.SearchSmsInfo;
import com.dorvolia.land.view.SearchLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.DatabaseManager;
import unnamed.SmsBinding;
import unnamed.SmsResultAdapter;
import unnamed.UserCache;

/**
 * This registers the screen under this path for ARouter navigation.
 */
@Route(path = "/hknative/sms/search")
public class SearchSmsActivity extends BaseFullActivity implements SearchLayout.OnSearchListener, SmsResultAdapter.AddContactListener {

    public String initialQuery;
    public SmsBinding binding;
    public SmsResultAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.sms);
        // This may be null; initViews only copies it into the field when it is non-empty.
        initialQuery = getIntent().getStringExtra("extra_group");
        initViews();
    }

    public final void initViews() {
        binding.titleBar.setTitle(R.string.sms);
        binding.searchLayout.setInputType(InputType.TYPE_CLASS_PHONE);
        binding.searchLayout.setCanEdit(true);
        binding.searchLayout.setListener(this);
        // The 11-character cap matches the length threshold in onTextChanged, so a remote lookup
        // only happens once the field is full.
        binding.searchLayout.setInputLength(11);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new SmsResultAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        adapter.setAddContactListener(this);
        if (!TextUtils.isEmpty(initialQuery)) {
            binding.searchLayout.editText.setText(initialQuery);
        }
    }

    /**
     * Submitting does nothing; all lookups run from onTextChanged as the user types.
     */
    @Override
    public void onSearch(@NonNull String query) {

    }

    @Override
    public void onTextChanged(@NonNull String query) {
        if (!TextUtils.isEmpty(query)) {
            hideSearchHint();
            // Results from the previous input are cleared before each lookup, so remote results
            // added later with addItem start from an empty list.
            adapter.clear();
            // A full-length phone number is looked up on the server, shorter input in local rooms
            if (query.length() >= 11) {
                queryRemoteContact(query);
            } else {
                queryLocalRooms(query);
            }
        } else {
            // Empty input clears the list and restores the search hint in the empty view.
            adapter.clear();
            showSearchHint();
        }
    }

    public final void showSearchHint() {
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.emptyView.setIcon(R.drawable.app_ic_hint_inbox);
        binding.emptyView.setTitle(R.string.hint_sms_search);
    }

    public final void hideSearchHint() {
        binding.emptyView.setVisibility(View.GONE);
    }

    public final void queryRemoteContact(String query) {
        QuerySmsContactController controller = new QuerySmsContactController(this, new QuerySmsContactController.QuerySmsListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(@NonNull BaseResponse<SearchSmsInfo> response) {
                // The reply is used only if the field still holds the same query, so a late answer
                // for older input is dropped. For example, if the user deletes a digit before the
                // reply arrives, the reply is ignored.
                if (response.success && query.equals(binding.searchLayout.editText.getText().toString())) {
                    // A null result means the server has no contact for this number, so the raw
                    // number is offered as an entry instead.
                    if (response.result == null) {
                        addPhoneEntry(query);
                    } else {
                        UserCache.getInstance().saveContact(response.result);
                        adapter.addItem(response.result);
                    }
                }
            }

            // Errors are ignored; the list stays as onTextChanged left it.
            @Override
            public void onError(Throwable e) {

            }
        });
        controller.queryContacts(query);
    }

    public final void queryLocalRooms(String query) {
        List<RoomInfo> roomInfos = DatabaseManager.getInstance().getRoomDao().searchRooms(query);
        List<SearchSmsInfo> results = new ArrayList<>();
        if (roomInfos.size() > 0) {
            for (int i = 0; i < roomInfos.size(); i++) {
                RoomInfo roomInfo = roomInfos.get(i);
                SearchSmsInfo info = new SearchSmsInfo();
                info.setHeadImage(roomInfo.getImage());
                info.setId(roomInfo.getRoomId());
                // Local rooms get type "1", the same value onAddContact assigns after a successful
                // add, while addPhoneEntry uses "2".
                info.setType("1");
                // The room name goes into the phone field, so it is what the adapter shows for
                // local matches.
                info.setPhone(roomInfo.getName());
                results.add(info);
            }
            // Local matches are handed over as one batch through setData, unlike remote results,
            // which arrive one at a time through addItem.
            adapter.setData(results);
        } else {
            // No matching room reuses the empty view with the no-result icon and text.
            showNoResult();
        }
    }

    /**
     * The typed number fills both id and phone, because there is no server record to supply an id.
     */
    public final void addPhoneEntry(String phone) {
        SearchSmsInfo info = new SearchSmsInfo();
        info.setId(phone);
        info.setType("2");
        info.setPhone(phone);
        adapter.addItem(info);
    }

    public final void showNoResult() {
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.emptyView.setIcon(R.drawable.app_ic_photo_nothing);
        binding.emptyView.setTitle(R.string.contact_nothing);
    }

    @Override
    public void onAddContact(@NonNull SearchSmsInfo info) {
        AddSmsContactController controller = new AddSmsContactController(this, new AddSmsContactController.AddSmsContactListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(@NonNull BaseResponse<SearchSmsInfo> response) {
                // On success, the returned contact is marked type "1", replaces its row, is cached
                // and a toast is shown. A failed response or null result only shows the no-result
                // view.
                if (response.success && response.result != null) {
                    response.result.setType("1");
                    adapter.updateItem(response.result);
                    UserCache.getInstance().saveContact(response.result);
                    ToastUtils.showShort(R.string.success_add);
                } else {
                    showNoResult();
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        // Only the phone number is sent to the server.
        controller.addContact(info.getPhone());
    }
}
