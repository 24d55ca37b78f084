/*
 * Lists more messages that match the "extra_key" keyword. Each page is read directly from the
 * local message DAO via searchMessages(pageNumber, keyword) instead of over the network. The first
 * page loads in onCreate, and each load-more raises pageNumber and queries again. Because the read
 * returns its result directly, the footer is finished and paging limits are applied in the same
 * call.
 */
package com.dorvolia.land.search.more;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.dorvolia.land.R;
import com.dorvolia.land.dao.entitiy.MessageInfo;

import java.util.List;

import unnamed.DatabaseManager;
import unnamed.MessageSearchAdapter;

public class MoreMsgActivity extends BaseMoreActivity {

    public String keyword;
    public MessageSearchAdapter messageAdapter;

    private void setupKeywordViews() {
        binding.labelText.setText(R.string.msg_list);
        keyword = getIntent().getStringExtra("extra_key");
        messageAdapter = new MessageSearchAdapter(this);
        messageAdapter.setKeyword(keyword);
        binding.recyclerView.setAdapter(messageAdapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupKeywordViews();
        loadMessages();
    }

    @Override
    public void loadMore() {
        pageNumber++;
        loadMessages();
    }

    public void loadMessages() {
        List<MessageInfo> messages = DatabaseManager.getInstance().getMessageDao().searchMessages(pageNumber, keyword);
        messageAdapter.addData(messages);
        // The query has already returned, so the load-more animation can stop right away.
        refreshLayout.finishLoadMore();
        // A page shorter than the page size is the last one
        if (messages.size() < 25) {
            refreshLayout.setEnableLoadMore(false);
        }
        // Only page 1 decides the label: it is visible when the page has matches and hidden when
        // there are none.
        if (pageNumber == 1 & messages.size() > 0) {
            binding.labelText.setVisibility(View.VISIBLE);
        } else if (pageNumber == 1) {
            binding.labelText.setVisibility(View.GONE);
        }
    }
}
