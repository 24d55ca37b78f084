/*
 * A lazily created fragment lists the processes the user started, through TixiProcessViewModel and
 * MyProcessAdapter. createLazyView inflates the binding and then calls initView. initView hooks up
 * both refresh layouts, observes getMyProcessList and attaches the search listener. loadData,
 * pull-to-refresh and searching all call loadMyProcesses, and its results are handled only in the
 * observer. That observer chooses between the list and the empty layout and then ends refreshing.
 * The keyword is kept between calls, so a refresh repeats the last search.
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

import unnamed.FragmentMyProcessBinding
import unnamed.KeyboardUtils
import unnamed.MyProcessAdapter
import unnamed.TixiProcessViewModel

/**
 * 我发起的流程
 */
open class MyProcessFragment : BaseLazyFragment() {

    lateinit var binding: FragmentMyProcessBinding
    lateinit var viewModel : TixiProcessViewModel
    lateinit var adapter : MyProcessAdapter
    var keyword : String = ""

    companion object Factory {
        /**
         * Puts arg into the arguments bundle under "data". It always builds a MyProcessFragment,
         * even when called for a subclass.
         */
        fun newInstance(arg: String): MyProcessFragment {
            val bundle = Bundle()
            val fragment = MyProcessFragment()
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
    fun loadMyProcesses() {
        // The keyword is empty until the first search. The outcome is delivered to the observer in
        // initView.
        viewModel.loadMyProcess(keyword,"2")
    }

    fun showList() {
        binding.emptyRefreshLayout.visibility = View.GONE
        binding.refreshLayout.visibility = View.VISIBLE
    }

    fun initView() {
        binding.refreshLayout.setOnRefreshListener {
            //下拉刷新
            loadMyProcesses()
        }
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(true)
        // The empty layout mirrors the list layout's settings so the user can pull to retry when
        // no records came back.
        binding.emptyRefreshLayout.setEnableRefresh(true)
        binding.emptyRefreshLayout.setEnableLoadMore(false)
        binding.emptyRefreshLayout.setOnRefreshListener {
           //下拉刷新
            loadMyProcesses()
        }
        //绑定Viewmodel
        viewModel = ViewModelProvider(this).get(TixiProcessViewModel::class.java)
        viewModel.getMyProcessList().observe(this, androidx.lifecycle.Observer {
                // Both a null list and a list with zero items lead to showEmpty.
                if (it != null && it.size > 0) {
                    adapter.setData(it)
                    showList()
                } else {
                    showEmpty()
                }
                // Both layouts are told to finish regardless of outcome, since either may have
                // started the refresh.
                binding.refreshLayout.finishRefresh()
                binding.emptyRefreshLayout.finishRefresh()
        })
        binding.searchLayout.listener = object :SearchLayout.OnSearchListener{
            override fun onSearch(key: String?) {
                // key.toString() stores "null" when the search reports a null key.
                keyword = key.toString()
                KeyboardUtils.hideKeyboard(binding.searchLayout)
                loadMyProcesses()
            }

            override fun onTextChanged(key: String?) {}
        }
        binding.searchLayout.setOptions(3)
        adapter = MyProcessAdapter(safeContext)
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
        // The icon and title are set again on every empty result, then only the empty layout is
        // shown.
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
        binding = FragmentMyProcessBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    /**
     * 数据加载
     */
    override fun loadData() {
        loadMyProcesses()
    }

}
