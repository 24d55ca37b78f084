/*
 * Drives a keyword search screen. Each text change from the SearchLayout resets a counter, sends
 * the keyword to SearchViewModel and stores it for the More buttons. Three LiveData observers
 * receive the message, org and group results, show at most three of each, hide empty sections and
 * bump the counter. Once all three have reported, updateEmptyState chooses between the results and
 * a no-result view. Empty text instead hides every section and shows the input prompt.
 */
package com.dorvolia.land.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvolia.land.R;
import com.dorvolia.land.contact.response.OrgInfo;
import com.dorvolia.land.dao.entitiy.MessageInfo;
import com.dorvolia.land.notice.response.CreateGroupResponses;
import com.dorvolia.land.search.FullyLinearLayoutManager;
import com.dorvolia.land.search.more.MoreContactActivity;
import com.dorvolia.land.search.more.MoreGroupActivity;
import com.dorvolia.land.search.more.MoreMsgActivity;
import com.dorvolia.land.view.SearchLayout;

import java.util.List;

import unnamed.ActivitySearchBinding;
import unnamed.AppLogger;
import unnamed.GroupAdapter;
import unnamed.MessageSearchAdapter;
import unnamed.ContactAdapter;
import unnamed.SearchViewModel;
import com.blankj.utilcode.util.KeyboardUtils;
import androidx.databinding.DataBindingUtil;

public class SearchActivity extends BaseActivity implements SearchLayout.OnSearchListener, View.OnClickListener {

    public static final String TAG = SearchActivity.class.getSimpleName();
    /**
     * This is set in onCreate; every other method reads views through it, so none of them may run
     * before onCreate.
     */
    public ActivitySearchBinding binding;

    public ContactAdapter orgAdapter;
    public MessageSearchAdapter messageAdapter;
    public GroupAdapter groupAdapter;

    public SearchViewModel viewModel;

    /**
     * Counts how many of the three result observers have reported since the last non-empty text
     * change.
     */
    public int loadedCount = 0;
    /**
     * Holds the last non-empty search text, which goes to the More screens as extra_key; clearing
     * the input leaves the old value here.
     */
    public String keyword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        initViews();
    }

    public final void initViews() {

        binding.moreMsgView.setOnClickListener(this);
        binding.moreContactView.setOnClickListener(this);
        binding.moreGroupView.setOnClickListener(this);

        messageAdapter = new MessageSearchAdapter(this);
        binding.messageList.setLayoutManager(new FullyLinearLayoutManager(this));
        binding.messageList.setAdapter(messageAdapter);

        orgAdapter = new ContactAdapter(this);
        binding.orgList.setLayoutManager(new LinearLayoutManager(this));
        binding.orgList.setAdapter(orgAdapter);

        groupAdapter = new GroupAdapter(this);
        binding.groupList.setLayoutManager(new FullyLinearLayoutManager(this));
        binding.groupList.setAdapter(groupAdapter);

        viewModel = new SearchViewModel();

        viewModel.messages.observe(this, new Observer<List<MessageInfo>>() {
            @Override
            public void onChanged(List<MessageInfo> messageInfoList) {

                // Only the first three messages are shown. subList returns a view over the
                // incoming list, not a copy; for 5 results the adapter gets items 0 to 2.
                if (messageInfoList.size() > 3){
                    messageInfoList = messageInfoList.subList(0, 3);
                }
                messageAdapter.setData(messageInfoList);
                binding.messageSection.setVisibility(messageInfoList.isEmpty() ? View.GONE : View.VISIBLE);
                // The observer counts even when the list is empty, because an empty result still
                // means this section has reported.
                loadedCount++;
                updateEmptyState();

            }
        });

        viewModel.orgs.observe(this, new Observer<List<OrgInfo>>() {
            @Override
            public void onChanged(List<OrgInfo> orgInfoList) {
                if (orgInfoList.size() > 3){
                    orgInfoList = orgInfoList.subList(0, 3);
                }
                orgAdapter.setData(orgInfoList);
                binding.orgSection.setVisibility(orgInfoList.isEmpty() ? View.GONE : View.VISIBLE);
                loadedCount++;
                updateEmptyState();
            }
        });

        viewModel.groups.observe(this, new Observer<List<CreateGroupResponses>>() {
            @Override
            public void onChanged(List<CreateGroupResponses> createGroup) {
                if (createGroup.size() > 3){
                    createGroup = createGroup.subList(0, 3);
                }
                groupAdapter.setData(createGroup);
                binding.groupSection.setVisibility(createGroup.isEmpty() ? View.GONE : View.VISIBLE);
                loadedCount++;
                updateEmptyState();
            }
        });

        binding.setActivity(this);
        binding.setViewModel(viewModel);
        binding.titleBar.setTitle(R.string.search);
        binding.searchLayout.setCanEdit(true);
        binding.searchLayout.setListener(this);

        // The Handler is created on the main thread, so the runnable runs there and asks for the
        // soft keyboard 500 ms after setup.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(SearchActivity.this);
            }
        }, 500);
    }

    @Override
    public void onTextChanged(String text) {
        // Empty text skips the search, hides all three sections and shows the input prompt;
        // loadedCount and keyword keep their old values.
        if (TextUtils.isEmpty(text)) {
            binding.messageSection.setVisibility(View.GONE);
            binding.orgSection.setVisibility(View.GONE);
            binding.groupSection.setVisibility(View.GONE);
            showEmptyState();
            return;
        }

        // The counter is reset before searching so the observers count from zero for this keyword.
        // For "ab", the message, org and group results bring it to 1, 2 and 3, and only the third
        // updateEmptyState call decides the view.
        loadedCount = 0;
        binding.resultLayout.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);

        performSearch(text);

        keyword = text;

        AppLogger.d(TAG, "text:" + text);
    }

    /**
     * Submitting adds nothing, because onTextChanged already searches on every change.
     */
    @Override
    public void onSearch(String text) {
    }

    @Override
    public void onClick(View v) {
        // Each More view opens its own screen with keyword as extra_key; before any non-empty
        // text, keyword is still null.
        if (v == binding.moreMsgView) {
            Intent intent = new Intent(SearchActivity.this, MoreMsgActivity.class);
            intent.putExtra("extra_key", keyword);
            startActivity(intent);
        } else if (v == binding.moreContactView) {
            Intent intent = new Intent(SearchActivity.this, MoreContactActivity.class);
            intent.putExtra("extra_key", keyword);
            startActivity(intent);
        } else if (v == binding.moreGroupView) {
            Intent intent = new Intent(SearchActivity.this, MoreGroupActivity.class);
            intent.putExtra("extra_key", keyword);
            startActivity(intent);
        }
    }

    /**
     * Used for empty input; updateEmptyState reuses the same view with the no-result icon and
     * title.
     */
    public void showEmptyState(){
        binding.resultLayout.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.emptyView.setIcon(R.drawable.svg_input);
        binding.emptyView.setTitle(R.string.inputKeyword);
    }

    // Runs once all three result lists (messages, orgs, groups) have arrived.
    public final void updateEmptyState() {
        // Nothing happens unless the count is exactly 3. A fourth or later emission before the
        // next text change leaves it above 3, so the empty view keeps its last state.
        if (loadedCount == 3) {
            // The adapters' item counts decide here, so only the at most three items shown per
            // section matter, not the full result size.
            if (messageAdapter.getItemCount() == 0 && groupAdapter.getItemCount() == 0
                    && orgAdapter.getItemCount() == 0) {
                binding.emptyView.setVisibility(View.VISIBLE);
                binding.emptyView.setIcon(R.drawable.svg_no_data);
                binding.emptyView.setTitle(R.string.none_search_result);

            } else if (messageAdapter.getItemCount() != 0 || groupAdapter.getItemCount() != 0
                    || orgAdapter.getItemCount() != 0) {
                binding.emptyView.setVisibility(View.GONE);
                binding.resultLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Passes the text to searchMessages and searchContacts and sets it as the keyword on each
     * adapter; results come back only through the observers registered in initViews.
     */
    public final void performSearch(String text) {
        messageAdapter.setKeyword(text);
        viewModel.searchMessages(text);
        viewModel.searchContacts(text);
        groupAdapter.setKeyword(text);
        orgAdapter.setKeyword(text);
    }
}
