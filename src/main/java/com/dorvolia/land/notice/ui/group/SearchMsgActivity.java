/*
 * Searches the messages of one group as the user types. The group id arrives in the "extra_key"
 * extra, and each non-empty text change asks SearchMsgViewModel to search within that group. The
 * results LiveData observer fills the list and switches between the list and a no-result hint.
 * Clearing the text hides the list and shows the search hint instead.
 */
package com.dorvolia.land.notice.ui.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvolia.land.R;
import com.dorvolia.land.dao.entitiy.MessageInfo;
import com.dorvolia.land.login.BaseFullActivity;
import com.dorvolia.land.view.SearchLayout;

import java.util.List;

import unnamed.SearchMsgViewModel;
import androidx.databinding.DataBindingUtil;
import unnamed.AppLogger;
import unnamed.SearchMsgBinding;
import unnamed.MessageSearchAdapter;

public class SearchMsgActivity extends BaseFullActivity implements SearchLayout.OnSearchListener {

    public SearchMsgViewModel viewModel;
    public SearchMsgBinding binding;
    public String groupId;  // 群id

    public MessageSearchAdapter adapter;

    /**
     * Latest typed text, stored before the search starts so the adapter receives it together with
     * the matching results.
     */
    public String query;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_msg);

        // The group id travels under the generic "extra_key" name, the same key the launch screen
        // uses for its integer mode.
        groupId=getIntent().getStringExtra("extra_key");
        viewModel = ViewModelProviders.of(this).get(SearchMsgViewModel.class);

        setupViews();
    }

    /**
     * 初始化视图
     */
    public final void setupViews() {
        binding.titleBar.setTitle(R.string.search_msg_title);

        binding.searchLayout.setCanEdit(true);
        binding.searchLayout.setListener(this);

        adapter = new MessageSearchAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);

        // The list is made visible again on every result because clearing the text hides it. An
        // empty result list shows the no-result hint.
        viewModel.results.observe(this, new Observer<List<MessageInfo>>() {
            @Override
            public void onChanged(List<MessageInfo> messageInfos) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                adapter.setData(query, messageInfos);
                if (messageInfos.size() == 0) {
                    showNoResultHint();
                } else {
                    hideEmptyHint();
                }
            }
        });
    }

    /**
     * 搜索消息
     */
    public final void searchMessages(String text) {
        viewModel.search(text, groupId);
    }

    /**
     * 显示搜索的hint
     */
    public final void showSearchHint() {
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.emptyView.setIcon(R.mipmap.ic_contact_search);
        binding.emptyView.setTitle(R.string.search_msg_hint);
    }

    /**
     * 显示没有搜索结果的hint
     */
    public final void showNoResultHint() {
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.emptyView.setIcon(R.mipmap.ic_contact_no_result);
        binding.emptyView.setTitle(R.string.contact_no_result);
    }

    public final void hideEmptyHint() {
        binding.emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onTextChanged(String searchText) {
        query = searchText;
        // Empty text runs no search and leaves the adapter's old data in place, only hidden.
        if (TextUtils.isEmpty(searchText)) {
            binding.recyclerView.setVisibility(View.GONE);
            showSearchHint();
        } else {

            searchMessages(searchText);
            AppLogger.d("SearchMsgActivity", "text:" + searchText);
        }
    }

    @Override
    public void onSearch(String searchText) {

    }
}
