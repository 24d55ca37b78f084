/*
 * Concrete send-item list built on TixiSendItemBaseFragment, with a TixiViewModel scoped to this
 * fragment. loadData shows loading and requests the roots. The roots observer stores them and then
 * either reports an empty list or queries items. The items observer passes each reply to
 * onListLoaded, which fills the adapter and sets load-more. A CloseWapPageEvent from EventBus
 * reloads page 1 while logged in.
 */
package com.dorvolia.land.tixi.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvolia.land.tixi.response.TixiRootResponse
import com.dorvolia.land.tixi.response.TixiSendItemResponse
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CloseWapPageEvent
import unnamed.TixiSendItemAdapter
import unnamed.TixiViewModel

/**
 * Items are only queried once roots exist: loadSendItems falls back to loadData while rootList is
 * empty.
 */
class TixiSendItemFragment : TixiSendItemBaseFragment() {
    lateinit var viewModel: TixiViewModel
    lateinit var adapter: TixiSendItemAdapter

    companion object {
        @JvmStatic
        fun newInstance(param1: String) =
            TixiSendItemFragment().apply {
                arguments = Bundle().apply {
                    putString(TixiSendItemBaseFragment.getArgKey(), param1)
                }
            }
    }

    override fun initViews() {
    }

    override fun onLazyInvisible() {
    }

    override fun initView() {
        super.initView()

        // Registered here and unregistered in onDestroyView, so the subscription lasts as long as
        // the view.
        EventBus.getDefault().register(this)
        // Passing this as owner scopes the ViewModel to this fragment rather than to the host.
        viewModel = ViewModelProvider(this).get(TixiViewModel::class.java)
        adapter = TixiSendItemAdapter(safeContext)
        binding.recyclerView.layoutManager = LinearLayoutManager(safeContext, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        viewModel.rootListData().observe(this, object : Observer<java.util.ArrayList<TixiRootResponse>> {
            override fun onChanged(t: java.util.ArrayList<TixiRootResponse>) {
                // The observed list replaces rootList and is shared with the adapter. An empty
                // reply ends loading with an empty list instead of querying items.
                rootList = t
                adapter.setRootList(rootList)
                if (t.isEmpty()) {
                    onListLoaded(ArrayList())
                    return
                }
                loadSendItems()
            }

        })
        viewModel.sendItemListData().observe(this, object : Observer<ArrayList<TixiSendItemResponse>> {
            override fun onChanged(t: java.util.ArrayList<TixiSendItemResponse>) {
                onListLoaded(t)
            }

        })
    }

    override fun loadData() {
        super.loadData()
        showLoading()

        viewModel.loadRootList()
    }

    override fun loadFirstPage() {
        super.loadFirstPage()
        page = 1
        loadSendItems()
    }

    override fun loadNextPage() {
        super.loadNextPage()
        // page advances before the query and is not rolled back when the next page comes back
        // empty.
        page++
        loadSendItems()
    }

    fun loadSendItems() {
        if(rootList.size==0){ loadData();return }
        // Unset filters are sent as empty strings: the status code and root id when nothing is
        // selected, and startTimeText and endTimeText when no date is chosen.
        viewModel.loadSendItems(
            page,
            pageSize,
            if (selectedProcessStatus != null) selectedProcessStatus!!.status else "",
            if (selectedRoot != null) selectedRoot!!.id else "",
            binding.searchInput.text.toString(),
            startTimeText,
            endTimeText
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTixiNewEvent(event: CloseWapPageEvent) {
        if (isLoggedIn) {
            loadFirstPage()
        }
    }

    /**
     * With pageSize 10, a first page of 10 items replaces the rows and keeps load-more on, while a
     * later page of 4 is appended and turns load-more off. An empty reply on page 1 shows the
     * empty state; on later pages the rows stay and load-more turns off.
     */
    fun onListLoaded(data: ArrayList<TixiSendItemResponse>) {
        dismissLoading()
        val size = data.size
        if (size > 0) {
            if (page == 1) {
                adapter.setData(data)
            } else {
                adapter.addData(data)
            }
            showList()
            //满一页时才允许继续加载更多
            binding.listRefreshLayout.setEnableLoadMore(data.size >= pageSize)
        } else {
            //如果一項都沒有加載,顯示缺省
            if (page == 1) {
                showEmptyState()
            }
            binding.listRefreshLayout.setEnableLoadMore(false)
        }
        // Both layouts are finished because either may have started the refresh or load that led
        // here.
        binding.listRefreshLayout.finishRefresh()
        binding.emptyRefreshLayout.finishRefresh()
        binding.listRefreshLayout.finishLoadMore()
        binding.emptyRefreshLayout.finishLoadMore()
    }
}
