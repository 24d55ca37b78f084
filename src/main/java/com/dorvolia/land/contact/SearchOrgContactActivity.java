/*
 * Search screen for organisation contacts. Typing alone sends no request; it only clears the
 * results when the box is emptied. The search key sends the trimmed keyword through a new
 * SearchOrgContactController. A successful response with records fills the adapter; a failed
 * response, missing or empty records, or an error clears the list and shows the no-result view.
 */
package com.dorvolia.land.contact;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.land.R;
import com.dorvolia.land.contact.controller.SearchOrgContactController;
import com.dorvolia.land.login.BaseFullActivity;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.notice.bean.SearchGroupContactInfo;
import com.dorvolia.land.view.SearchEmptyView;
import com.dorvolia.land.view.SearchLayout;

import unnamed.OrganizationAdapter;

/**
 * 组织架构联系人搜索: the people of the company whose name or phone holds the keyword, searched
 * from the keyboard's search key.
 */
public class SearchOrgContactActivity extends BaseFullActivity implements SearchLayout.OnSearchListener {
    public SearchLayout searchLayout;
    public SearchEmptyView emptyView;
    public OrganizationAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_org_contact);
        searchLayout = findViewById(R.id.search_layout);
        emptyView = findViewById(R.id.empty_view);
        // The box is editable here, and this screen hears both text changes and the search key.
        searchLayout.setCanEdit(true);
        searchLayout.setListener(this);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrganizationAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onTextChanged(String keyword) {
        // Only an emptied box is handled, so results stay on screen while the user edits the
        // keyword until the next search.
        if (TextUtils.isEmpty(keyword)) {
            adapter.clear();
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSearch(String keyword) {
        // A blank or spaces-only keyword sends no request; keyword itself must not be null.
        if (TextUtils.isEmpty(keyword.trim())) {
            return;
        }
        // The request uses the trimmed keyword, so " Li " is searched as "Li".
        new SearchOrgContactController(this, new SearchOrgContactController.Callback() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(BaseResponse<SearchGroupContactInfo> response) {
                SearchGroupContactInfo info = response.result;
                // All checks must pass: a successful response with an empty records list still
                // shows the empty view.
                if (response.success && info != null && info.getRecords() != null && info.getRecords().size() > 0) {
                    adapter.setData(info.getRecords());
                    emptyView.setVisibility(View.GONE);
                } else {
                    adapter.clear();
                    emptyView.setVisibility(View.VISIBLE);
                    emptyView.setIcon(R.mipmap.ic_contact_no_result);
                    emptyView.setTitle(R.string.contact_no_result);
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error looks the same as no matches.
                adapter.clear();
                emptyView.setVisibility(View.VISIBLE);
                emptyView.setIcon(R.mipmap.ic_contact_no_result);
                emptyView.setTitle(R.string.contact_no_result);
            }
        }).request(keyword.trim());
    }
}
