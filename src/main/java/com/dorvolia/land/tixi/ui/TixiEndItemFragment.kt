/*
 * Concrete list that binds a TixiEndItemAdapter to a fragment-scoped ProcessViewModel and loads
 * data in two stages. While rootList is empty, loadList falls back to loadData, which fetches
 * roots; the root observer then calls loadList again to request items with the current page,
 * filters, search text and dates. Item results go to showItems, which replaces or appends rows
 * depending on page.
 */
package com.dorvolia.land.tixi.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvolia.land.tixi.response.TixiEndItemResponse
import unnamed.ProcessViewModel
import unnamed.TixiEndItemAdapter

class TixiEndItemFragment : TixiEndItemBaseFragment() {

    lateinit var viewModel: ProcessViewModel
    lateinit var adapter: TixiEndItemAdapter

    override fun initViews() {

    }

    override fun onLazyInvisible() {

    }

    override fun setupViews() {
        super.setupViews()

        // Scoped to this fragment, so each instance gets its own ViewModel.
        viewModel = ViewModelProvider(this).get(ProcessViewModel::class.java)
        adapter = TixiEndItemAdapter(safeContext)
        binding.recyclerView.layoutManager = LinearLayoutManager(safeContext, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        // Each root list replaces rootList and the adapter's roots, then reloads items with the
        // current filters, or shows the empty state when no roots came back.
        viewModel.rootLiveData().observe(this, Observer {
            rootList = it
            adapter.setRoots(rootList)
            if (rootList.size > 0) {
                loadList()
            } else {
                showItems(ArrayList())
            }
        })

        viewModel.endItemsLiveData().observe(this, Observer {
            showItems(it)
        })
    }

    override fun refreshData() {
        super.refreshData()
        page = 1
        loadList()
    }

    override fun loadMore() {
        super.loadMore()
        page += 1
        loadList()
    }

    fun loadList() {
        // Items are requested only after roots exist; without roots, the roots are fetched first.
        if (rootList.size == 0) {
            loadData()
        } else {
            // An empty status or root string is sent when that filter is not selected.
            var status = ""
            if (selectedProcessStatus != null) {
                status = selectedProcessStatus!!.status
            }
            var root = ""
            if (selectedRoot != null) {
                root = selectedRoot!!.id
            }
            viewModel.loadEndItems(page, pageSize, status, root, binding.searchEdit.getText().toString(), startDateText, endDateText)
        }
    }

    fun showItems(items: ArrayList<TixiEndItemResponse>) {
        dismissLoading()
        if (items.size > 0) {
            // Page 1 replaces the rows and later pages append to them.
            if (page == 1) {
                adapter.setItems(items)
            } else {
                adapter.addItems(items)
            }

            showContent()
            // Load-more stays enabled only after a full page: 10 items with pageSize 10 keep it
            // on, and 7 turn it off.
            binding.contentRefreshLayout.setEnableLoadMore(items.size >= pageSize)
        } else {
            // An empty later page keeps the rows already loaded and only stops load-more.
            if (page == 1) {
                showEmptyState()
            }
            binding.contentRefreshLayout.setEnableLoadMore(false)
        }

        // Both layouts are finished whichever one started the request, so neither is left
        // spinning.
        binding.contentRefreshLayout.finishRefresh()
        binding.emptyRefreshLayout.finishRefresh()
        binding.contentRefreshLayout.finishLoadMore()
        binding.emptyRefreshLayout.finishLoadMore()
    }

    override fun loadData() {
        super.loadData()
        showLoading()
        viewModel.loadRoots()
    }

    companion object {

        /**
         * The data string is stored under dataKey, which the base fragment reads in setupViews.
         */
        fun newInstance(data: String): TixiEndItemFragment {
            val args = Bundle()
            val fragment = TixiEndItemFragment()
            args.putString(TixiEndItemBaseFragment.dataKey, data)
            fragment.arguments = args
            return fragment
        }
    }
}
