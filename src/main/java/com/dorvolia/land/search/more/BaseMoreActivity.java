/*
 * Base screen for paged search results: onCreate inflates the base_more layout, then setupViews
 * sets the title, limits the SmartRefreshLayout to bottom paging and gives the list a vertical
 * linear layout. Reaching the list bottom calls onLoadMore, which forwards to loadMore. The base
 * loadMore does nothing, so subclasses override it to step pageNumber and fetch the next page.
 * Subclasses share pageNumber, binding and refreshLayout with this class.
 */
package com.dorvolia.land.search.more;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvolia.land.R;
import com.dorvolia.land.login.BaseFullActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.BaseMoreBinding;
import androidx.databinding.DataBindingUtil;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class BaseMoreActivity extends BaseFullActivity implements OnLoadMoreListener {

    /**
     * One-based page counter; subclasses treat the value 1 as the first page when deciding label
     * visibility and whether a failed load can step back.
     */
    public int pageNumber = 1;

    public BaseMoreBinding binding;

    public SmartRefreshLayout refreshLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned before setupViews, which reads every view through it.
        binding = DataBindingUtil.setContentView(this, R.layout.base_more);
        setupViews();
    }

    public final void setupViews() {
        binding.titleBar.setTitle(R.string.search_result);
        // Kept in a field so subclasses can end the load-more animation or switch paging off after
        // a fetch.
        refreshLayout = binding.refreshLayout;
        // Only paging is used here, pull-to-refresh stays off
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(false);
        // This class is the load-more listener, so onLoadMore fires on bottom-of-list paging, not
        // on pull-to-refresh.
        refreshLayout.setOnLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMore();
    }

    // Subclasses load the next page here
    public void loadMore() {

    }
}
