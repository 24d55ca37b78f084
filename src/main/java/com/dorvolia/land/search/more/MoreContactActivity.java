/*
 * Lists more contacts that match a keyword taken from the "extra_key" intent extra, loaded 25 at a
 * time through SearchMoreContactController. onCreate runs the base setup first, then builds the
 * adapter and requests page 1. Each later load-more raises pageNumber and calls loadContacts
 * again. The callback appends the returned records, shows or hides the contact label based on the
 * first page, and turns paging off when a page comes back short, unsuccessful or without a result.
 * On error it winds the page counter back.
 */
package com.dorvolia.land.search.more;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvolia.land.R;
import com.dorvolia.land.contact.response.OrgInfo;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.notice.bean.SearchGroupContactInfo;
import com.dorvolia.land.search.controller.SearchMoreContactController;
import com.dorvolia.land.search.request.SearchMoreRequest;

import java.util.List;

import unnamed.ContactAdapter;

public class MoreContactActivity extends BaseMoreActivity {

    public String keyword;
    public ContactAdapter contactAdapter;

    private void setupKeywordViews() {
        binding.labelText.setText(R.string.contact);
        keyword = getIntent().getStringExtra("extra_key");
        contactAdapter = new ContactAdapter(this);
        contactAdapter.setKeyword(keyword);
        binding.recyclerView.setAdapter(contactAdapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The base onCreate must run first, because setupKeywordViews reads binding, which that
        // call creates.
        super.onCreate(savedInstanceState);
        setupKeywordViews();
        loadContacts();
    }

    @Override
    public void loadMore() {
        // The counter is raised before the request, so the next page is the one asked for; onError
        // undoes this if the request fails.
        pageNumber++;
        loadContacts();
    }

    public void loadContacts() {
        SearchMoreRequest request = new SearchMoreRequest();
        request.setKeyWord(keyword);
        // This page size must stay equal to the 25 in the short-page check in onSuccess, or paging
        // stops too early or too late.
        request.setPageSize("25");
        request.setPageNumber(pageNumber + "");
        SearchMoreContactController controller = new SearchMoreContactController(this, new SearchMoreContactController.ResultCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(@NonNull BaseResponse<SearchGroupContactInfo> response) {
                if (response.success) {
                    SearchGroupContactInfo result = response.result;
                    if (result != null) {
                        List<OrgInfo> contacts = result.getRecords();
                        contactAdapter.addData(contacts);
                        // Only the first page changes the label: it is shown when page 1 has
                        // records and hidden when page 1 is null or empty. Later pages leave it as
                        // it is.
                        if (pageNumber == 1 & contacts != null && contacts.size() > 0) {
                            binding.labelText.setVisibility(View.VISIBLE);
                        } else if (pageNumber == 1) {
                            binding.labelText.setVisibility(View.GONE);
                        }
                        // A page shorter than the page size is the last one
                        if (contacts != null && contacts.size() < 25) {
                            refreshLayout.setEnableLoadMore(false);
                        }
                    } else {
                        refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    refreshLayout.setEnableLoadMore(false);
                }
                // Runs on every success path so the load-more footer stops; onError does the same
                // and steps the page number back after a failed load-more.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onError(Throwable e) {
                // For example, a failed request for page 3 moves the counter back to 2, so the
                // next load-more asks for page 3 again. A failed first page stays at 1.
                if (pageNumber > 1) {
                    pageNumber--;
                }
                refreshLayout.finishLoadMore();
            }
        });
        controller.search(request);
    }
}
