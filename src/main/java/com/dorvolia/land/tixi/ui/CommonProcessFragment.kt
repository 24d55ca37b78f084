/*
 * A lazily created fragment lists common processes through TixiProcessViewModel and
 * CommonProcessAdapter. createLazyView inflates the binding and calls initView, which wires both
 * refresh layouts, the LiveData observer and the search box. loadData, each pull-to-refresh and
 * each search then call loadCommonProcesses. Results come back only through the observer, which
 * switches between the list layout and the empty layout and stops refreshing on both. The keyword
 * field is shared state: a search replaces it, and later refreshes reuse it.
 */
package com.dorvolia.land.tixi.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorvolia.land.R
import com.dorvolia.land.main.fragment.BaseLazyFragment
import com.dorvolia.land.view.SearchLayout

import unnamed.CommonProcessAdapter
import unnamed.FragmentCommonProcessBinding
import unnamed.KeyboardUtils
import unnamed.TixiProcessViewModel

/**
 * 通用流程
 */
class CommonProcessFragment : BaseLazyFragment() {

    lateinit var binding: FragmentCommonProcessBinding
    lateinit var viewModel : TixiProcessViewModel
    lateinit var adapter : CommonProcessAdapter
    var keyword : String = ""

    companion object Factory {
        /**
         * Stores arg under the "data" key of the fragment's arguments bundle.
         */
        fun newInstance(arg: String): CommonProcessFragment {
            val bundle = Bundle()
            val fragment = CommonProcessFragment()
            bundle.putString("data", arg)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 页面初始化
     */
    override fun initViews() {

    }
    /**
     * Sends the current keyword to the view model, which is empty until a search runs. The result
     * arrives through the observer set up in initView, not as a return value.
     */
    fun loadCommonProcesses() { viewModel.loadCommonProcess(keyword,"2") }

    fun showList() {
        binding.emptyRefreshLayout.visibility = View.GONE
        binding.refreshLayout.visibility = View.VISIBLE
    }

    fun initView() {
        binding.refreshLayout.setOnRefreshListener {
            //下拉刷新
            loadCommonProcesses()
        }
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(true)
        // Both layouts get the same refresh settings and listener because only one is visible at a
        // time. This lets pull-to-refresh work from the empty state too.
        binding.emptyRefreshLayout.setEnableRefresh(true)
        binding.emptyRefreshLayout.setEnableLoadMore(false)
        binding.emptyRefreshLayout.setOnRefreshListener {
           //下拉刷新
            loadCommonProcesses()
        }
        //绑定Viewmodel
        viewModel = ViewModelProvider(this).get(TixiProcessViewModel::class.java)
        viewModel.getCommonProcessList().observe(this, androidx.lifecycle.Observer {
                // A null or empty list shows the empty view instead of the list.
                if (it != null && it.size > 0) {
                    adapter.setData(it)
                    showList()
                } else {
                    showEmpty()
                }
                // finishRefresh runs on both layouts whatever the result, so whichever spinner
                // started the load stops.
                binding.refreshLayout.finishRefresh()
                binding.emptyRefreshLayout.finishRefresh()
        })
        binding.searchLayout.listener = object :SearchLayout.OnSearchListener{
            override fun onSearch(key: String?) {
                // A null key becomes the text "null" through toString and is stored as the
                // keyword.
                keyword = key.toString()
                KeyboardUtils.hideKeyboard(binding.searchLayout)
                loadCommonProcesses()
            }

            override fun onTextChanged(key: String?) {}
        }
        binding.searchLayout.setOptions(3)
        adapter = CommonProcessAdapter(safeContext)
        binding.recyclerView.layoutManager = LinearLayoutManager(safeContext, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
    }


    /**
     * 界面不可见
     */
    override fun onLazyInvisible() {

    }

    /**
     * 显示异常
     */
    fun showEmpty() {
        // This is the inverse of showList. Exactly one of the two refresh layouts stays visible.
        binding.emptyView.setIcon(R.drawable.base_empty)
        binding.emptyView.setTitle(R.string.base_list_empty)
        binding.emptyRefreshLayout.visibility = View.VISIBLE
        binding.refreshLayout.visibility = View.GONE
    }


    /**
     * 创建
     * @param inflater LayoutInflater
     * @param container ViewGroup?
     * @param savedInstanceState Bundle?
     * @return View
     */
    override fun createLazyView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCommonProcessBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    /**
     * 数据加载
     */
    override fun loadData() { loadCommonProcesses() }

}
