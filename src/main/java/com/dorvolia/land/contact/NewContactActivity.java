/*
 * Lists pending new-contact entries and lets the user agree to one. onCreate sets up the list with
 * the empty state visible, then loads all entries in one NewContactController request; at least
 * one record fills the adapter and hides the empty view. The adapter's agree callback reaches
 * agreeContact, which sends the entry id through an AgreeController. On success it shows a toast,
 * sets the entry's handleFlag to "1" and asks the adapter to update that item.
 */
package com.dorvolia.land.contact;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.land.contact.controller.AgreeController;
import com.dorvolia.land.contact.controller.NewContactController;
import com.dorvolia.land.contact.response.NewContactInfo;
import com.dorvolia.land.contact.response.NewContactResponse;
import com.dorvolia.land.login.BaseFullActivity;
import com.dorvolia.land.network.model.BaseResponse;

import java.util.List;

import androidx.databinding.DataBindingUtil;
import unnamed.NewContactAdapter;
import unnamed.NewContactBinding;
import com.blankj.utilcode.util.ToastUtils;
import com.dorvolia.land.R;

/**
 * 新联系人
 *
 */
public class NewContactActivity extends BaseFullActivity implements NewContactAdapter.Listener {
    public NewContactBinding binding;
    public RecyclerView recyclerView;
    public NewContactAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_contact);
        binding.titleBar.setTitle(R.string.contact_new_title);

        initRecyclerView();
        loadContacts();
    }

    public final void hideEmptyView() {
        binding.emptyView.setVisibility(View.GONE);
    }

    public final void initRecyclerView() {
        recyclerView = binding.recyclerView;

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter = new NewContactAdapter();
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        // The empty state is shown first and stays until loadContacts receives at least one
        // record.
        showEmptyState();
    }

    public final void loadContacts() {
        NewContactController controller = new NewContactController(this, new NewContactController.Callback() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable th) {
                // A failed load keeps the empty state on screen.
                showEmptyState();
            }

            @Override
            public void onSuccess(BaseResponse<NewContactResponse> baseResponse) {
                if (baseResponse.success && baseResponse.result != null) {
                    List<NewContactInfo> infoList = baseResponse.result.getRecords();
                    if (infoList != null && infoList.size() > 0) {
                        // The whole list is set at once, because this screen makes a single
                        // request with no paging.
                        adapter.setData(infoList);
                        hideEmptyView();
                    } else {
                        showEmptyState();
                    }
                } else {
                    showEmptyState();
                }
            }
        });

        controller.request();
    }

    @Override
    public void onAgree(NewContactInfo info) {
        agreeContact(info);
    }

    /**
     * 同意申请
     */
    public final void agreeContact(final NewContactInfo info) {
        AgreeController controller = new AgreeController(this, new AgreeController.Callback() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable th) {

            }

            @Override
            public void onSuccess(BaseResponse<Object> baseResponse) {
                if (baseResponse.success) {
                    ToastUtils.showShort(R.string.contact_added);
                    // Changes the entry locally and redraws its row, so the list reflects the
                    // agreement without reloading.
                    info.setHandleFlag("1");
                    adapter.updateItem(info);
                }
            }
        });

        // The request carries only the entry's id.
        controller.request(info.getId());
    }

    public final void showEmptyState() {
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.emptyView.setIcon(R.mipmap.ic_contact_empty);
        binding.emptyView.setTitle(R.string.contact_no_data);
    }
}
