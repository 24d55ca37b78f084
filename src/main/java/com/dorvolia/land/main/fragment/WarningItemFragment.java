/*
 * Fetches warning pages for one tab using the filters held by WarningItemBaseFragment and shows
 * them through a WarningAdapter in a vertical RecyclerView. pageNumber decides the mode: page 1
 * clears the adapter, posts the tab's total on EventBus and may switch to the placeholder, while
 * later pages add rows. Load-more stays enabled only after a full page, and a failed later page
 * rolls pageNumber back.
 */
package com.dorvolia.land.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvolia.land.main.controller.WarningListController;
import com.dorvolia.land.main.request.WarningRequest;
import com.dorvolia.land.main.response.WarnListResponse;
import com.dorvolia.land.network.model.BaseResponse;

import org.greenrobot.eventbus.EventBus;

import unnamed.WarnNumEvent;
import unnamed.Logger;
import unnamed.WarningAdapter;

public class WarningItemFragment extends WarningItemBaseFragment {
    public WarningAdapter adapter;
    /**
     * Records per request. A response with at least this many records keeps load-more enabled.
     */
    public int pageSize = 10;

    public static WarningItemFragment newInstance(String param) {
        Bundle bundle=new Bundle();
        WarningItemFragment fragment = new WarningItemFragment();
        // Stored under "data", which setupViews reads into tabStatus.
        bundle.putString("data",param);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupViews() {
        super.setupViews();

        // The adapter gets the shared code-to-name map that loadWarningTypes(true) fills.
        adapter = new WarningAdapter(getSafeContext(), warningModelNames);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getSafeContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        pageNumber = 1;
        // If the types never loaded, refresh fetches them first, and that fetch then calls
        // loadWarnings.
        if (warningTypes.size() == 0){
            loadWarningTypes(true);
            Logger.log("WarningItemFragment", "refresh 没有告警类型");
        } else {
            Logger.log("WarningItemFragment", "refresh 有告警类型");
            loadWarnings();
        }
    }

    @Override
    public void onLoadMore() {
        Logger.log("WarningItemFragment", "onLoadMore");
        pageNumber += 1;
        loadWarnings();
    }

    @Override
    public void loadWarnings() {
        WarningListController controller = new WarningListController(null, new WarningListController.WarningListCallback() {
            @Override
            public void onStart() {
                // Stops both layouts' refresh and load-more animations as soon as the request
                // starts.
                binding.refreshLayout.finishRefresh();
                binding.emptyRefreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(BaseResponse<WarnListResponse> response) {
                dismissLoading();
                // Only the first page clears the old rows and reports the tab's total count.
                if (pageNumber == 1) {
                    adapter.clearData();
                    if(null != response && null != response.result){
                        EventBus.getDefault().post(new WarnNumEvent(tabStatus,response.result.getTotal()));
                    }
                }
                if (response == null || response.result == null || response.result.getRecords().size() == 0) {
                    // An empty later page keeps the existing rows and only turns off load-more.
                    if (pageNumber == 1) {
                        showEmptyState();
                    }
                    binding.refreshLayout.setEnableLoadMore(false);
                } else {
                    showListView();
                    // With pageSize 10, a page of 10 records enables load-more and a page of 7
                    // disables it.
                    if (response.result.getRecords().size() >= pageSize) {
                        binding.refreshLayout.setEnableLoadMore(true);
                    } else {
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                }
                if (response != null && response.result != null) {
                    adapter.addData(response.result.getRecords());
                }

            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
                binding.refreshLayout.finishRefresh();
                binding.emptyRefreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (pageNumber == 1) {
                    showEmptyState();
                } else {
                    // A failed later page takes pageNumber back: if page 3 fails it returns to 2,
                    // so the next load-more asks for page 3 again.
                    pageNumber -= 1;
                }
            }
        });

        WarningRequest warningRequest = new WarningRequest();
        warningRequest.setPageNumber(pageNumber);
        warningRequest.setPageSize(pageSize);
        warningRequest.setEndTime(endTime);
        warningRequest.setShipIdList(getShipIds());
        warningRequest.setTabStatus(tabStatus);
        warningRequest.setStartTime(startTime);
        // The type and point filters are sent only when one has been picked.
        if (pickedWarningType != null) {
            warningRequest.setType(pickedWarningType.getWarningModelCode());
        }
        if (pickedPoint != null) {
            warningRequest.setVideoPointsType(pickedPoint.getCode());
        }
        controller.fetchWarnings(warningRequest);
    }

    /**
     * 刷新数据
     */
    @Override
    public void refresh() {
        // Skips the refresh while the fragment is not added to an activity.
        if (isAdded()) {
            onRefresh();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
