/*
 * Paged list of the user's external contacts, with an add button that routes to the
 * add-external-contact screen. Pull-to-refresh is off and load-more is on. The first page loads in
 * onCreate, and each load-more advances pageNumber and loads again. loadContacts sends pageNumber
 * and a fixed page size of 25 through a new OutContactController. It appends any records to the
 * adapter and shows the header on the first page. Paging stops when a page returns fewer than 25
 * records or none.
 */
package com.dorvolia.land.contact;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.land.contact.controller.OutContactController;
import com.dorvolia.land.contact.response.OutInfo;
import com.dorvolia.land.contact.response.OutResponse;
import com.dorvolia.land.login.BaseFullActivity;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.search.request.SearchMoreRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import androidx.databinding.DataBindingUtil;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import unnamed.OutContactAdapter;
import unnamed.OutContactBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorvolia.land.R;

/**
 * 外部通讯录
 *
 */
public class OutContactActivity extends BaseFullActivity implements OnLoadMoreListener, View.OnClickListener {
    public OutContactBinding binding;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public OutContactAdapter adapter;

    /**
     * 1-based page index. It is increased before each load-more and stepped back when that load
     * fails.
     */
    public int pageNumber = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_out_contact);
        binding.titleBar.setTitle(R.string.contact_out_title);

        initViews();
        initData();
    }

    public final void hideEmptyView() {
        binding.emptyView.setVisibility(View.GONE);
    }

    public final void initData() {
        loadContacts();
    }

    public final void initViews() {
        refreshLayout = binding.refreshLayout;
        // Only load-more is active, so pages are appended and the list is not reloaded from page
        // 1.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(this);

        binding.addButton.setOnClickListener(this);

        recyclerView = binding.recyclerView;
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter = new OutContactAdapter(this);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request. It is restored when the request errors.
        pageNumber++;
        loadContacts();
    }

    public void loadContacts() {
        OutContactController controller = new OutContactController(this, new OutContactController.Callback() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable th) {
                // Stepping back makes the next load-more ask for the same page again. For example,
                // a failed page 3 returns pageNumber to 2, so the retry requests 3. Page 1 is
                // never decremented.
                if (pageNumber > 1) {
                    pageNumber--;
                }
                showErrorState();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(BaseResponse<OutResponse> baseResponse) {
                if (baseResponse.success && baseResponse.result != null) {
                    List<OutInfo> infoList = baseResponse.result.getRecords();
                    if (infoList != null && infoList.size() > 0) {
                        hideEmptyView();
                        // addData appends, so page 2 follows page 1 in the list.
                        adapter.addData(infoList);
                        if (pageNumber == 1) {
                            // The header appears once the first page has records.
                            binding.headerView.setVisibility(View.VISIBLE);
                        }

                        // A page shorter than the page size means there is no more data
                        if (infoList.size() < 25) {
                            // For example, a page of 25 records leaves load-more on, and a page of
                            // 24 turns it off.
                            refreshLayout.setEnableLoadMore(false);
                        }
                    } else {
                        // An empty page shows the empty state only when no earlier pages are listed.
                        if (pageNumber == 1) {
                            showErrorState();
                        }
                        // No further pages are requested after an empty page.
                        refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    // Unlike onError, an unsuccessful reply leaves pageNumber at its advanced
                    // value and leaves load-more enabled.
                    showErrorState();
                }
                // Ends the load-more spinner for every success reply. onError also calls it.
                refreshLayout.finishLoadMore();
            }
        });

        SearchMoreRequest request = new SearchMoreRequest();
        // Page number and size are sent as strings. The size of 25 must match the threshold
        // checked in onSuccess.
        request.setPageNumber(pageNumber + "");
        request.setPageSize("25");
        controller.request(request);
    }

    public final void showErrorState() {
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.emptyView.setIcon(R.mipmap.ic_contact_empty);
        binding.emptyView.setTitle(R.string.contact_no_data);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.addButton) {
            // Opens the route that AddOutContactActivity is registered under.
            ARouter.getInstance().build("/hknative/contact/addOutContact").navigation();
        }
    }
}
