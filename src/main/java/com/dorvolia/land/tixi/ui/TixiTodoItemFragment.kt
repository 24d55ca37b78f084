/*
 * To-do item list built on TixiDealItemBaseFragment, whose inherited binding, tixiList,
 * selectedTixi, pageNum, pageSize and start and end time strings it uses. It follows the same flow
 * as the send-item list. Roots are fetched first, and their observer either queries items or
 * reports an empty list. Each item reply then goes through onListLoaded. Unlike that list, its
 * TixiViewModel comes from the host context, the query has no status filter, and paging uses
 * loadMoreData and refreshLayout.
 */
package com.dorvolia.land.tixi.ui

import android.app.Activity
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvolia.land.tixi.response.TixiRootResponse
import com.dorvolia.land.tixi.response.TixiTodoItemResponse
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CloseWapPageEvent
import unnamed.KeyboardUtils
import unnamed.TixiTodoItemAdapter
import unnamed.TixiViewModel

class TixiTodoItemFragment : TixiDealItemBaseFragment() {

    lateinit var viewModel: TixiViewModel
    lateinit var adapter: TixiTodoItemAdapter

    companion object {
        @JvmStatic
        fun newInstance(param1: String) =
            TixiTodoItemFragment().apply {
                arguments = Bundle().apply {
                    // Stores param1 under TixiDealItemBaseFragment.ARG_DATA; TixiTodoActivity
                    // passes "1".
                    putString(TixiDealItemBaseFragment.ARG_DATA, param1)
                }
            }
    }

    override fun initViews() {
    }

    override fun onLazyInvisible() {
    }

    override fun initView() {
        super.initView()
        EventBus.getDefault().register(this)
        // The ViewModel lives in the host's ViewModelStore, so it is shared with others using the
        // same host and outlives this fragment. The cast throws if safeContext is not a
        // ViewModelStoreOwner.
        viewModel = ViewModelProvider(safeContext as ViewModelStoreOwner).get(TixiViewModel::class.java)
        adapter = TixiTodoItemAdapter(safeContext)
        binding.recyclerView.layoutManager = LinearLayoutManager(safeContext, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        viewModel.rootListData().observe(this, object : Observer<java.util.ArrayList<TixiRootResponse>> {
            override fun onChanged(t: java.util.ArrayList<TixiRootResponse>) {
                tixiList = t
                adapter.setRootList(tixiList)
                // A non-empty roots list triggers the item query; an empty one ends loading
                // through onListLoaded with no items.
                if (tixiList.size > 0) loadTodoItems() else onListLoaded(ArrayList())
            }

        })
        viewModel.todoItemListData().observe(this, object : Observer<java.util.ArrayList<TixiTodoItemResponse>> {
            override fun onChanged(t: java.util.ArrayList<TixiTodoItemResponse>) {
                onListLoaded(t)
            }

        })

        // Search restarts from the first page through loadFirstPage. Returning false also leaves the
        // action to the default handling.
        binding.searchInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                showLoading()
                loadFirstPage()
                KeyboardUtils.hideKeyboard(safeContext as Activity)
            }
            false
        }
    }

    /**
     * loadFirstPage loads the first page and loadMoreData loads the next one.
     */
    override fun loadFirstPage() {
        super.loadFirstPage()
        pageNum = 1
        loadTodoItems()
    }

    override fun loadMoreData() {
        super.loadMoreData()
        // pageNum advances before the query for the next page.
        pageNum++
        loadTodoItems()
    }

    fun loadTodoItems() {
        // With no roots yet, the roots are fetched first; the observer then calls loadTodoItems again.
        if (tixiList.size == 0) {
            loadData()
            return
        }
        // Only the classification id, search text and date strings filter the query; an unselected
        // classification is sent as an empty string.
        viewModel.loadTodoItems(
            pageNum,
            pageSize,
            if (selectedTixi != null) selectedTixi!!.id else "",
            binding.searchInput.text.toString(),
            startTimeString,
            endTimeString
        )
    }

    /**
     * Follows the same paging rules as the send-item list. A reply of at least pageSize items
     * keeps load-more on, and a shorter one turns it off. An empty reply shows the empty state
     * only when pageNum is 1, leaving earlier rows in place otherwise.
     */
    fun onListLoaded(data: ArrayList<TixiTodoItemResponse>) {
        dismissLoading()
        val size = data.size
        if (size > 0) {
            if (pageNum == 1) {
                adapter.setData(data)
            } else {
                adapter.addData(data)
            }
            showContentList()

            //满一页时才允许继续加载更多
            binding.refreshLayout.setEnableLoadMore(data.size >= pageSize)
        } else {
            //如果一項都沒有加載,顯示缺省
            if (pageNum == 1) {
                showEmptyState()
            }
            binding.refreshLayout.setEnableLoadMore(false)
        }
        // Both refresh layouts are finished, whichever one started the load.
        binding.refreshLayout.finishRefresh()
        binding.emptyRefreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        binding.emptyRefreshLayout.finishLoadMore()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTixiNewEvent(event: CloseWapPageEvent) {
        // Reloads from page 1 only while isLoggedIn is true; otherwise the event is ignored.
        if (isLoggedIn) {
            loadFirstPage()
        }
    }

    /**
     * Shows loading and requests the roots; the roots observer continues with loadTodoItems.
     */
    override fun loadData() {
        super.loadData()

        showLoading()

        viewModel.loadRootList()
    }


}
