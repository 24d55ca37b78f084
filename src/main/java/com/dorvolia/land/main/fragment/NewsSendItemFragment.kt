/*
 * Shows a paged list of sent news items, each page fetched by a NewsSendListController from a
 * filtered NewsListRequest. loadFirstPage and loadMore only set pageNumber and then call loadData.
 * The callback then reads that shared pageNumber to decide three things: whether to replace or
 * append the adapter's rows, whether to show the empty page, and whether load-more stays on. The
 * list is reloaded from page one each time the fragment resumes.
 */
package com.dorvolia.land.main.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvolia.land.main.controller.NewsSendListController
import com.dorvolia.land.main.request.NewsListRequest
import com.dorvolia.land.main.response.NewsListResponse
import com.dorvolia.land.network.model.BaseResponse
import unnamed.NewsSendAdapter

class NewsSendItemFragment : NewsBaseItemFragment() {

    /**
     * Left empty, and initViews hides the status selector, so this tab offers no status filter.
     */
    override fun showStatusPicker() {
    }

    /**
     * Assigned in initViews, and loadData's callbacks use it, so they must not run before
     * initViews.
     */
    lateinit var adapter: NewsSendAdapter

    companion object {
        /**
         * The label is stored under the "data" key of the fragment's arguments.
         */
        fun newInstance(label: String): NewsSendItemFragment {
            val args = Bundle()
            val fragment = NewsSendItemFragment()
            args.putString("data", label)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initViews() {
        super.initViews()
        // 隐藏状态选择器
        binding.statusSelectView.visibility = android.view.View.GONE
        adapter = NewsSendAdapter(safeContext)
        binding.recyclerView.layoutManager = LinearLayoutManager(safeContext, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
    }

    override fun loadFirstPage() {
        pageNumber = 1
        loadData()
    }

    override fun loadMore() {
        // A failed load undoes this increment in onError, so the next attempt asks for the same
        // page again.
        pageNumber++
        loadData()
    }

    override fun loadData() {
        val controller = NewsSendListController(null, object : NewsSendListController.SendListCallback {
            override fun onStart() {
            }
            
            override fun onSuccess(response: BaseResponse<NewsListResponse>) {
                dismissLoading()
                // Page one replaces the list, while later pages are appended to it.
                if (pageNumber == 1) {
                    adapter.clear()
                }
                
                binding.refreshLayout.finishRefresh()
                binding.emptyRefreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                
                // For example, with a pageSize of 10, a page of 10 records keeps load-more on and
                // a page of 6 turns it off. A final page of exactly 10 leaves it on, and the next
                // page, which comes back empty, then turns it off.
                val data = response.result
                
                // 检查数据是否有效
                if (data == null || data.records.size == 0) {
                    // 没有数据时显示空页面
                    if (pageNumber == 1) {
                        showEmpty()
                    }
                    // 没有更多数据了
                    binding.refreshLayout.setEnableLoadMore(false)
                } else {
                    // 加载成功时显示真实列表
                    showContent()
                    // 判断是否还有更多数据
                    if (data.records.size >= pageSize) {
                        // 还有更多数据
                        binding.refreshLayout.setEnableLoadMore(true)
                    } else {
                        // 没有更多数据了
                        binding.refreshLayout.setEnableLoadMore(false)
                    }
                }
                
                // 添加数据
                if (data != null) {
                    adapter.addRecords(data.records)
                }
            }
            
            override fun onError(e: Throwable) {
                dismissLoading()
                if (pageNumber == 1) {
                    // 加载失败时显示空内容页
                    showEmpty()
                }
                if (pageNumber > 1) pageNumber--
                
                binding.refreshLayout.finishRefresh()
                binding.emptyRefreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        })

        val request = NewsListRequest()
        request.pageNumber = pageNumber
        request.pageSize = pageSize
        request.beginTime = startTimeText
        request.endTime = endTimeText
        
        // These are fixed filter values, so only the page, the time range and the ship vary
        // between requests.
        request.status = "1"
        
        // 设置船只ID
        this.selectedShip?.let {
            // When no ship is selected, shipId is not set here.
            request.shipId = it.id
        }
        request.pushReceive = "0"
        controller.fetchSendList(request)
    }

    override fun refresh() {
        // loadFirstPage touches layoutBinding and safeContext, so it only runs while the fragment is
        // attached.
        if (isAdded) {
            loadFirstPage()
        }
    }

    /**
     * Reloads the list from page one on every resume.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }
}
