/*
 * Lists more groups that match a keyword read from the "extra_key" intent extra, fetched 25 per
 * page through SearchMoreGroupController. The base onCreate builds the layout and refresh control.
 * This class then attaches a GroupAdapter and loads page 1. A load-more bumps pageNumber and calls
 * loadGroups again. Results are appended to the adapter, and the group label's visibility is set
 * from page 1 only. Paging is switched off after a short page, a failed response or a null result.
 * On error the page counter is stepped back.
 */
package com.dorvolia.land.search.more;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvolia.land.R;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.notice.response.CreateGroupResponses;
import com.dorvolia.land.search.controller.SearchMoreGroupController;
import com.dorvolia.land.search.request.SearchMoreRequest;
import com.dorvolia.land.search.response.SearchMoreGroupResponse;

import java.util.List;

import unnamed.GroupAdapter;

public class MoreGroupActivity extends BaseMoreActivity {

    public String keyword;
    public GroupAdapter groupAdapter;

    private void setupKeywordViews() {
        binding.labelText.setText(R.string.group);
        keyword = getIntent().getStringExtra("extra_key");
        groupAdapter = new GroupAdapter(this);
        groupAdapter.setKeyword(keyword);
        binding.recyclerView.setAdapter(groupAdapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // This must come before setupKeywordViews, which uses the binding that the base class
        // creates here.
        super.onCreate(savedInstanceState);
        setupKeywordViews();
        loadGroups();
    }

    @Override
    public void loadMore() {
        // The page is advanced before the fetch so the request carries the new number; onError
        // reverts it when the fetch fails.
        pageNumber++;
        loadGroups();
    }

    public void loadGroups() {
        SearchMoreRequest request = new SearchMoreRequest();
        request.setKeyWord(keyword);
        // This must match the 25 used in the short-page test below, which decides when the last
        // page has arrived.
        request.setPageSize("25");
        request.setPageNumber(pageNumber + "");
        SearchMoreGroupController controller = new SearchMoreGroupController(this, new SearchMoreGroupController.ResultCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(@NonNull BaseResponse<SearchMoreGroupResponse> response) {
                if (response.success) {
                    SearchMoreGroupResponse result = response.result;
                    if (result != null) {
                        List<CreateGroupResponses> groups = result.getRecords();
                        groupAdapter.addData(groups);
                        // The label is decided on the first page alone: it is visible if that page
                        // has groups and hidden if the list is null or empty.
                        if (pageNumber == 1 & groups != null && groups.size() > 0) {
                            binding.labelText.setVisibility(View.VISIBLE);
                        } else if (pageNumber == 1) {
                            binding.labelText.setVisibility(View.GONE);
                        }
                        // A page shorter than the page size is the last one
                        if (groups != null && groups.size() < 25) {
                            refreshLayout.setEnableLoadMore(false);
                        }
                    } else {
                        refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    refreshLayout.setEnableLoadMore(false);
                }
                // Runs on every success path so the load-more footer stops; onError does the same
                // and steps a failed load-more page back.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onError(Throwable e) {
                // For example, a failed page 2 drops back to 1, so the next load-more asks for
                // page 2 again. Page 1 never goes below 1.
                if (pageNumber > 1) {
                    pageNumber--;
                }
                refreshLayout.finishLoadMore();
            }
        });
        controller.search(request);
    }
}
