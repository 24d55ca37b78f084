/*
 * Fills the base list screen in two stages: the classification dictionary first, then filtered
 * pages of items. loadData requests the dictionary, and its observer stores it in rootList, hands
 * it to the adapter and starts the item request. Item results reach showCopyItems, which replaces
 * or appends rows by page and sets whether load-more stays on. loadCopyItems requests the
 * dictionary again while rootList is empty, so no item request goes out before the adapter has it.
 */
package com.dorvolia.land.tixi.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvolia.land.tixi.response.TixiCopyItemResponse
import unnamed.TixiCopyItemAdapter
import unnamed.TixiCopyItemViewModel

/**
 * 列表页面：先加载分类字典，再按筛选条件分页加载数据
 */
class TixiCopyItemFragment : TixiCopyItemBaseFragment() {

    lateinit var adapter: TixiCopyItemAdapter
    lateinit var viewModel: TixiCopyItemViewModel

    override fun initViews() {}

    override fun onLazyInvisible() {}

    override fun bindViews() {
        super.bindViews()
        // The ViewModel is scoped to this fragment, so both observers below use the fragment as
        // lifecycle owner.
        viewModel = ViewModelProvider(this).get(TixiCopyItemViewModel::class.java)
        adapter = TixiCopyItemAdapter(safeContext)
        binding.rlvItem.setLayoutManager(LinearLayoutManager(safeContext, RecyclerView.VERTICAL, false))
        binding.rlvItem.setAdapter(adapter)
        viewModel.rootData
            .observe(
                this,
                Observer { roots ->
                    rootList = roots
                    adapter.setRootList(rootList)
                    // An empty dictionary ends this load with the empty state instead of requesting it again.
                    if (rootList.isEmpty()) showCopyItems(ArrayList()) else loadCopyItems()
                },
            )
        viewModel.copyItemData.observe(
            this,
            Observer { data ->
                showCopyItems(data)
            },
        )
    }

    override fun onRefreshData() {
        super.onRefreshData()
        // Resets here too, because pull-to-refresh and the search action reach this without going
        // through a filter callback.
        page = 1
        loadCopyItems()
    }

    override fun onLoadMoreData() {
        super.onLoadMoreData()
        // The page is advanced before the request, so showCopyItems sees the page it is showing.
        page += 1
        loadCopyItems()
    }

    fun loadCopyItems() {
        // 字典数据先获取加载到适配器中后，才能获取列表
        if (rootList.isEmpty()) {
            loadData()
            return
        }

        // An empty string is sent for each filter that has no selection.
        val status = if (selectedStatus != null) selectedStatus!!.status else ""
        val root = if (selectedRoot != null) selectedRoot!!.id else ""
        // The search text is read at request time, so typed text takes effect on the next refresh
        // or page load.
        viewModel.requestCopyItemList(page, pageSize, status, root, binding.eTxtSearch.text.toString(), startTimeText, endTimeText)
    }

    fun showCopyItems(data: ArrayList<TixiCopyItemResponse>) {
        dismissLoading()
        // With 10 items on page 1, rows are replaced and load-more stays on; 7 items on page 2 are
        // appended and load-more turns off.
        if (data.size > 0) {
            if (page == 1) {
                adapter.setData(data)
            } else {
                adapter.addData(data)
            }
            showContent()
            binding.layoutContent.setEnableLoadMore(data.size >= pageSize)
        } else {
            // An empty later page keeps the rows already shown and only stops further loading.
            if (page == 1) {
                showEmptyState()
            }
            binding.layoutContent.setEnableLoadMore(false)
        }

        // Both containers are finished because either one may have started the refresh or load
        // that just ended.
        binding.layoutContent.finishRefresh()
        binding.layoutEmpty.finishRefresh()
        binding.layoutContent.finishLoadMore()
        binding.layoutEmpty.finishLoadMore()
    }

    /**
     * Shows the loading state, which showCopyItems dismisses once the chain ends, then asks for
     * the dictionary that the rootData observer turns into an item request.
     */
    override fun loadData() {
        super.loadData()
        showLoading()
        viewModel.requestRootList()
    }

    companion object {
        /**
         * Stores the passed text under DATA_KEY, which the base bindViews reads back into argData.
         */
        fun newInstance(data: String?): TixiCopyItemFragment {
            val arguments = Bundle()
            val fragment = TixiCopyItemFragment()
            arguments.putString(DATA_KEY, data)
            fragment.arguments = arguments
            return fragment
        }
    }
}
