/*
 * Shows the received news list, adding a read status filter to the ship and date filters of
 * NewsBaseItemFragment. loadData builds a NewsListRequest from the current page, date texts,
 * status and ship with pushReceive set to "1". Its callback replaces the list on page 1 or appends
 * on later pages, and keeps load more on only after a full page. refresh, called on each resume
 * and by the parent when its page is selected, restarts from page 1 while the fragment is added.
 */
package com.dorvolia.land.main.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvolia.land.R
import com.dorvolia.land.main.controller.NewsReceiveListController
import com.dorvolia.land.main.request.NewsListRequest
import com.dorvolia.land.main.response.NewsListResponse
import com.dorvolia.land.main.response.NewsSendStatus
import com.dorvolia.land.main.ui.NewsSendStatusPickerDialog
import com.dorvolia.land.network.model.BaseResponse
import unnamed.DialogCallback
import unnamed.NewsReceiveAdapter

class NewsReceiveItemFragment : NewsBaseItemFragment() {

    companion object {
        /**
         * Stores the mode string under "data", the key the base class reads in initViews.
         */
        fun newInstance(data: String): NewsReceiveItemFragment {
            val bundle = Bundle()
            val fragment = NewsReceiveItemFragment()
            bundle.putString("data", data)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var adapter: NewsReceiveAdapter

    /**
     * 阅读状态下标位置
     */
    private var statusPosition = 0

    /**
     * 选中的阅读状态
     */
    private var selectedStatus: NewsSendStatus? = null

    /**
     * 阅读状态列表
     */
    private val statuses = ArrayList<NewsSendStatus>()

    /**
     * Runs inside onCreateView before loadData, so the adapter exists when the first results
     * arrive; the loading indicator shown here is dismissed by that load's callback.
     */
    override fun initViews() {
        super.initViews()
        showLoading()
        // Each status pairs a code with its label; the list is handed to the picker and the chosen
        // entry comes back as the selection.
        statuses.add(NewsSendStatus("0", getString(R.string.news_read_status_1)))
        statuses.add(NewsSendStatus("1", getString(R.string.news_read_status_2)))
        adapter = NewsReceiveAdapter(getSafeContext())
        binding.recyclerView.layoutManager = LinearLayoutManager(getSafeContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
    }

    override fun loadFirstPage() {
        pageNumber = 1
        loadData()
    }

    override fun loadMore() {
        // If this page fails, onError steps pageNumber back so the next load more asks for the
        // same page again.
        pageNumber++
        loadData()
    }

    override fun loadData() {
        val controller = NewsReceiveListController(null, object : NewsReceiveListController.ReceiveListCallback {
            override fun onStart() {
            }

            override fun onSuccess(response: BaseResponse<NewsListResponse>?) {
                dismissLoading()
                dismissLoading()
                // Page 1 replaces the adapter contents; later pages append to them.
                if (pageNumber == 1) {
                    adapter.clearData()
                }
                // Every refresh and load more indicator is stopped, whichever layout started the
                // request.
                binding.refreshLayout.finishRefresh()
                binding.emptyRefreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                // Throws if response itself is null. An empty page 1 switches to the empty layout,
                // while an empty later page keeps the loaded items and only turns off load more.
                if (response!!.result == null || response.result.records.size == 0) {
                    if (pageNumber == 1) {
                        showEmpty()
                    }
                    binding.refreshLayout.setEnableLoadMore(false)
                } else {
                    showContent()
                    // A full page suggests more remain: with pageSize 10, 10 records keep load
                    // more on and 7 turn it off.
                    if (response.result.records.size >= pageSize) {
                        binding.refreshLayout.setEnableLoadMore(true)
                    } else {
                        binding.refreshLayout.setEnableLoadMore(false)
                    }
                }
                if (response.result != null) {
                    adapter.addData(response.result.records)
                }
            }

            override fun onError(e: Throwable?) {
                dismissLoading()
                // For example a failed load of page 3 leaves pageNumber at 2, while a failed page
                // 1 stays at 1.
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
        // Without a chosen status both fields are null, and shipId is set only when a ship is
        // chosen, so unset filters stay unset in the request.
        request.status = selectedStatus?.status
        request.statusText = selectedStatus?.statusText
        request.pushReceive = "1"
        if (selectedShip != null) {
            request.shipId = selectedShip!!.id
        }
        controller.fetchReceiveList(request)
    }

    override fun showStatusPicker() {
        val dialogFragment =
            NewsSendStatusPickerDialog.newInstance(0, object : DialogCallback {
                override fun onResult(first: Any?, second: Any?) {
                    // Any result resets to page 1; a null result clears the status filter and
                    // reloads, otherwise first must be a NewsSendStatus and second its index.
                    pageNumber = 1
                    if (first == null) {
                        selectedStatus = null
                        statusPosition = 0

                        binding.statusSelectView.setTitle(R.string.newsSendStatusTip)
                        binding.statusSelectView.setTextColor(R.color.color_2E3238)
                        binding.statusSelectView.setBg(R.drawable.bg_border_checked_index)
                        binding.statusSelectView.setIcon(R.drawable.ic_arrow)

                        showLoading()
                        loadData()
                        return
                    }
                    selectedStatus = first as NewsSendStatus

                    binding.statusSelectView.setTextColor(R.color.color_fff)
                    binding.statusSelectView.setBg(R.drawable.bg_border_theme_index)
                    binding.statusSelectView.setIcon(R.drawable.ic_arrow_white)
                    binding.statusSelectView.setTitle(selectedStatus?.statusText)

                    // Kept so the picker reopens on the chosen row through pick_first_pos.
                    statusPosition = second as Int

                    showLoading()
                    loadData()
                }

            })
        val bundle = Bundle()
        // The Int index is boxed to a Serializable, and statuses, an ArrayList, can be put
        // directly.
        bundle.putSerializable("pick_first_pos", statusPosition)
        bundle.putSerializable("pick_data", statuses)
        dialogFragment.arguments = bundle
        dialogFragment.showAllowingStateLoss(childFragmentManager, "NewsSendStatusPickerDialog")
    }

    /**
     * Skipped unless the fragment is added.
     * Each resume reloads from page 1.
     */
    override fun refresh() {
        if (isAdded) {
            loadFirstPage()
        }
    }

    override fun onResume() {
        super.onResume()
        // On first display this follows the loadData call made in onCreateView, so page 1 is
        // requested again.
        refresh()
    }
}
