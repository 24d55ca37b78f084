/*
 * Shared base for a lazily built list screen with a type filter and a date-range filter over a
 * pull-to-refresh list. createLazyView inflates the binding, shows the empty state and then calls
 * initView to wire the listeners. Refresh, search and each filter change all call loadFirstPage,
 * and load-more calls loadMoreData; both are empty here and are meant to be overridden. A filter
 * pick resets pageNum to 1 and stores selectedTixi or the time strings before reloading, so
 * overrides read those fields. showContentList and showEmptyState swap which of the two refresh
 * layouts is visible.
 */
package com.dorvolia.land.tixi.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo


import com.dorvolia.land.R
import com.dorvolia.land.main.fragment.BaseLazyFragment
import com.dorvolia.land.tixi.response.TixiProcessStatusResponse
import com.dorvolia.land.tixi.response.TixiRootResponse

import java.util.ArrayList
import java.util.Calendar

import androidx.databinding.DataBindingUtil
import unnamed.DateFormatter
import unnamed.DialogCallback
import unnamed.KeyboardUtils
import unnamed.TixiDealItemBinding

/**
 * Abstract base for the paged process list; subclasses supply loadFirstPage and loadMoreData, while
 * this class keeps the type and time filters those loads read.
 */
abstract class TixiDealItemBaseFragment : BaseLazyFragment(), View.OnClickListener {
    /**
     * Assigned in createLazyView before initView runs, so any access before that throws.
     */
    lateinit var binding: TixiDealItemBinding
    /**
     * The type chosen in the picker; null means no type filter, and only this class can change it.
     */
    var selectedTixi: TixiRootResponse? = null
        private set
    /**
     * Handed back to the picker as its initial position; reset to 0 when the type filter is
     * cleared.
     */
    private var selectedPos = 0

    private var dataArg = ""
    /**
     * Reset to 1 on every filter change; nothing in this class advances it.
     */
    var pageNum = 1
    val pageSize = 10
    /**
     * Starts as now and is handed to the date picker as the initial range. Clearing the filter
     * empties only the strings, so the last chosen range is kept here.
     */
    private var startTime: Calendar = Calendar.getInstance()
    private var endTime: Calendar = Calendar.getInstance()
    /**
     * Empty string means no date filter; otherwise it holds the DateFormatter output of startTime.
     */
    var startTimeString = ""
    var endTimeString = ""
    private var processStatusList = ArrayList<TixiProcessStatusResponse>()
    /**
     * Options shown in the type picker; this class only reads it.
     */
    var tixiList = ArrayList<TixiRootResponse>()

    companion object {
        // Bundle key of the argument read in initView
        val ARG_DATA = "data"
    }

    /**
     * Counterpart of showEmptyState: exactly one of the two refresh layouts is visible.
     */
    fun showContentList() {
        binding.emptyRefreshLayout.visibility = View.GONE
        binding.refreshLayout.visibility = View.VISIBLE
    }

    open fun initView() {
        binding.backButton.setOnClickListener {
            // The screen closes only when the context is an Activity; otherwise back does nothing.
            if (safeContext is Activity) {
                (safeContext as Activity).finish()
            }
        }
        fitHeightToScreen(binding.titleBar)

        binding.typeFilter.setTitle(R.string.classify)
        binding.timeFilter.setTitle(R.string.date_pick)
        binding.typeFilter.setOnClickListener(this)
        binding.timeFilter.setOnClickListener(this)
        binding.timeFilter.setOnClickListener(this)
        // Both refresh layouts reload from the first page; load-more is turned off on the empty
        // layout because it has nothing to page.
        binding.refreshLayout.setOnRefreshListener { loadFirstPage() }
        binding.refreshLayout.setOnLoadMoreListener { loadMoreData() }
        binding.refreshLayout.setEnableRefresh(true)
        binding.emptyRefreshLayout.setEnableRefresh(true)
        binding.emptyRefreshLayout.setEnableLoadMore(false)
        binding.emptyRefreshLayout.setOnRefreshListener { loadFirstPage() }
        arguments?.run {
            dataArg = getString(ARG_DATA).toString()
        }
        fillProcessStatusList()
        // Only the search action shows loading, reloads page 1 and hides the keyboard. The
        // listener returns false in every case, so the editor's default handling still runs.
        binding.searchInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                showLoading()
                loadFirstPage()
                // Assumes the context is an Activity; the cast throws otherwise, unlike the
                // guarded back button.
                KeyboardUtils.hideKeyboard(safeContext as Activity)
                return@setOnEditorActionListener false
            }
            false

        }
    }

    fun fillProcessStatusList() {
        // Clearing first keeps repeated calls from duplicating the six status code and name pairs.
        processStatusList.clear()
        processStatusList.add(TixiProcessStatusResponse().apply { status = "SPZ";name = "待审批"
        })
        processStatusList.add(TixiProcessStatusResponse().apply { status = "BJ";name = "办结"
        })

        processStatusList.add(TixiProcessStatusResponse().apply { status = "BH" ;name = "退回"
        })

        processStatusList.add(TixiProcessStatusResponse().apply { status = "ZZ" ;name = "终止"
        })

        processStatusList.add(TixiProcessStatusResponse().apply { status = "ZC" ;name = "未提交"
        })

        processStatusList.add(TixiProcessStatusResponse().apply { status = "CH" ;name = "已撤销"
        })
    }

    /**
     * Hooks left empty; subclasses supply the actual paging loads.
     */
    open fun loadFirstPage() {
    }

    open fun loadMoreData() {
    }

    /**
     * A null choice clears the filter and a TixiRootResponse selects it. Any other value leaves
     * pageNum at 1 but triggers no reload.
     */
    open fun showTypePickerDialog() {
        val dialog =
            ProcessClassfyPickerDialog.newInstance(0) { which, position ->
                pageNum = 1
                if (which == null) {
                    selectedTixi = null
                    selectedPos = 0
                    binding.typeFilter.apply {
                        setTitle(R.string.classify)
                        setTextColor(R.color.colorBlack2)
                        setBg(R.drawable.bg_drop_down_default)
                        setIcon(R.mipmap.ic_drop_down_default)
                    }
                    showLoading()
                    loadFirstPage()
                } else if (which is TixiRootResponse) {
                    selectedTixi = which
                    // The position must be an Int, or the cast throws.
                    selectedPos = position as Int
                    binding.typeFilter.apply {
                        setTextColor(R.color.colorBlue)
                        setBg(R.drawable.bg_drop_down_selected)
                        setIcon(R.mipmap.ic_drop_down_selected)
                        setTitle(which.name)
                    }
                    showLoading()
                    loadFirstPage()
                }
            }
        // The picker receives the current options and the last selected index so it opens on that
        // entry.
        val bundle = Bundle().apply {
            putSerializable("pick_data", tixiList)
            putInt("pick_first_pos", selectedPos)
        }
        dialog.arguments = bundle
        dialog.showAllowingStateLoss(childFragmentManager, "pointDialog")
    }


    /**
     * A null first value clears the date filter. Otherwise first and second are the start and end
     * Calendars, and the title shows only the start string.
     */
    open fun showDatePickerDialog() {
        val dialog = CommonDatePickerDialog.newInstance(0, object : DialogCallback {
            override fun onResult(first: Any?, second: Any?) {
                pageNum = 1
                if (first == null) {
                    startTimeString = ""
                    endTimeString = ""
                    binding.timeFilter.apply {
                        setTitle(R.string.date_pick)
                        setTextColor(R.color.colorBlack2)
                        setBg(R.drawable.bg_drop_down_default)
                        setIcon(R.mipmap.ic_drop_down_default)
                    }
                    showLoading()
                    loadFirstPage()
                } else {
                    startTime = first as Calendar
                    // When first is set, second must also be a Calendar, or the cast throws.
                    endTime = second as Calendar
                    startTimeString = DateFormatter.getWarnDateSecondsString(startTime)
                    endTimeString = DateFormatter.getWarnDateSecondsString(endTime)
                    binding.timeFilter.apply {
                        setTextColor(R.color.colorBlue)
                        setBg(R.drawable.bg_drop_down_selected)
                        setIcon(R.mipmap.ic_drop_down_selected)
                        setTitle(startTimeString)
                    }
                    showLoading()
                    loadFirstPage()
                }
            }
        })
        val bundle = Bundle().apply {
            // Passes the previous range as the dialog's initial selection.
            this.putSerializable("pick_first_pos", startTime)
            this.putSerializable("pick_second_pos", endTime)
        }
        dialog.arguments = bundle
        dialog.showAllowingStateLoss(childFragmentManager, "DatePickerDialog")
    }

    /**
     * Left empty; loads are driven by the listeners set in initView.
     */
    override fun loadData() {
    }

    fun showEmptyState() {
        binding.emptyView.apply {
            setIcon(R.mipmap.ic_empty_file)
            setTitle(R.string.no_data)
        }
        binding.emptyRefreshLayout.visibility = View.VISIBLE
        binding.refreshLayout.visibility = View.GONE
    }

    /**
     * Only the two filter views open dialogs; clicks from any other view are ignored.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.typeFilter -> showTypePickerDialog()
            binding.timeFilter -> showDatePickerDialog()
        }
    }

    override fun createLazyView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.tixi_deal_base_layout, parent, false
        )
        // Showing the empty state before initView keeps the list hidden until showContentList is
        // called.
        showEmptyState()
        initView()
        return binding.root
    }
}
