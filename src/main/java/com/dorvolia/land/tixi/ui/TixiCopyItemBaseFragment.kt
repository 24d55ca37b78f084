/*
 * Drives a filterable list screen with a search box and three filter chips: classification, status
 * and date range. Each chip opens a picker dialog. The dialog's callback resets page to 1, stores
 * the choice, restyles the chip and calls onRefreshData, which subclasses override to fetch.
 * Subclasses read the selections, date texts and page from here and fill rootList themselves,
 * while the status options are built locally. createLazyView inflates the layout, shows the empty
 * state, then runs bindViews, so overrides of bindViews must call super first.
 */
package com.dorvolia.land.tixi.ui

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.dorvolia.land.R
import com.dorvolia.land.main.fragment.BaseLazyFragment
import com.dorvolia.land.tixi.response.TixiProcessStatusResponse
import com.dorvolia.land.tixi.response.TixiRootResponse
import java.util.ArrayList
import java.util.Calendar
import unnamed.DateFormatter
import unnamed.DialogCallback
import unnamed.FragmentTixiCopyItemBaseLayoutBinding
import unnamed.KeyboardUtils

/**
 * 带分类、状态、日期筛选的列表基础页面
 */
abstract class TixiCopyItemBaseFragment : BaseLazyFragment(), View.OnClickListener {

    /**
     * Assigned in createLazyView, so any access before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTixiCopyItemBaseLayoutBinding
    /**
     * Null means no status filter; statusPos is that entry's index in statusList and is handed
     * back to the picker so it reopens on the current choice.
     */
    var selectedStatus: TixiProcessStatusResponse? = null
        private set
    private var statusPos = 0
    /**
     * Null means no classification filter; rootPos is the entry's index in rootList, reset to 0
     * when the filter is cleared.
     */
    var selectedRoot: TixiRootResponse? = null
        private set
    private var rootPos = 0
    private var argData: String = ""

    /**
     * One-based page number; every filter callback sets it back to 1 before refreshing.
     */
    var page = 1
    /**
     * Subclasses compare a returned page's size with this to decide whether more pages may exist.
     */
    val pageSize = 10

    /**
     * Both start at the fragment's creation time and seed the date dialog. Clearing the filter
     * blanks only the texts, so the dialog reopens on the last picked range.
     */
    private var startTime: Calendar = Calendar.getInstance()
    private var endTime: Calendar = Calendar.getInstance()
    /**
     * Empty texts mean no date filter; otherwise they hold the formatted picked start and end.
     */
    var startTimeText: String = ""
    var endTimeText: String = ""

    /**
     * Filled only by initStatusList; the order of entries defines the positions stored in
     * statusPos.
     */
    private var statusList: ArrayList<TixiProcessStatusResponse> = arrayListOf()
    var rootList: ArrayList<TixiRootResponse> = arrayListOf()

    companion object {
        val DATA_KEY = "data"
    }

    override fun createLazyView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the returned root is attached by the fragment
        // machinery.
        binding = DataBindingUtil.inflate(inflater, R.layout.tixi_copy_base_layout, container, false)
        // The empty layout stays visible until a subclass reports data through showContent.
        showEmptyState()
        bindViews()
        return binding.root
    }

    override fun loadData() {}

    open fun bindViews() {
        // Finishes the host only when the context is an Activity; otherwise the back button does
        // nothing.
        binding.imgBack.setOnClickListener {
            if (safeContext is Activity) {
                (safeContext as Activity).finish()
            }
        }

        fitHeightToScreen(binding.titleBar)

        binding.processClassify.setTitle(R.string.classify)
        binding.processStatus.setTitle(R.string.handle_status)
        binding.datePick.setTitle(R.string.date_pick)

        binding.processClassify.setOnClickListener(this)
        binding.processStatus.setOnClickListener(this)
        binding.datePick.setOnClickListener(this)

        // 所有的条件筛选弹窗都放在了父类，如果子类有不同，单独重写弹窗即可
        binding.datePick.setOnClickListener(this)

        // Both refresh containers route pull-to-refresh to onRefreshData; the empty one has
        // load-more disabled since it has nothing to page.
        binding.layoutContent.setOnRefreshListener { onRefreshData() }
        binding.layoutContent.setOnLoadMoreListener { onLoadMoreData() }
        binding.layoutContent.setEnableRefresh(true)
        binding.layoutEmpty.setEnableRefresh(true)
        binding.layoutEmpty.setEnableLoadMore(false)

        binding.layoutEmpty.setOnRefreshListener { onRefreshData() }

        // 接收上个页面传递的条件
        if (arguments != null) {
            // If the key is absent, toString on the null result stores the text "null" rather than
            // an empty string.
            argData = arguments?.getString(DATA_KEY).toString()
        }

        // initStatusList clears before adding, so recreating the view does not duplicate the
        // options.
        initStatusList()

        // Only the keyboard's search action triggers a reload; returning false leaves the editor's
        // default handling in place.
        binding.eTxtSearch.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                showLoading()
                onRefreshData()
                // 隐藏键盘
                val context = safeContext
                KeyboardUtils.hideKeyboard(context as Activity)
            }
            false
        }
    }

    /**
     * Empty hook; subclasses override it to request page data with the current filters.
     */
    open fun onRefreshData() {
    }

    open fun onLoadMoreData() {
    }

    /**
     * Builds six fixed options, each pairing a status code sent as the filter value with a display
     * name.
     */
    fun initStatusList() {
        statusList.clear()
        val waitApprove = TixiProcessStatusResponse()
        waitApprove.status = "SPZ"
        waitApprove.name = "待审批"
        statusList.add(waitApprove)
        val approve = TixiProcessStatusResponse()
        approve.status = "BJ"
        approve.name = "办结"
        statusList.add(approve)
        val refuse = TixiProcessStatusResponse()
        refuse.status = "BH"
        refuse.name = "退回"
        statusList.add(refuse)
        val finish = TixiProcessStatusResponse()
        finish.status = "ZZ"
        finish.name = "终止"
        statusList.add(finish)
        val notSubmit = TixiProcessStatusResponse()
        notSubmit.status = "ZC"
        notSubmit.name = "未提交"
        statusList.add(notSubmit)
        val revoke = TixiProcessStatusResponse()
        revoke.status = "CH"
        revoke.name = "已撤销"
        statusList.add(revoke)
    }

    open fun showClassifyPicker() {
        val dialog = ProcessClassfyPickerDialog
            .newInstance(
                0
            ) { first, second ->
                page = 1
                // A null first value means the user cleared the choice, so the chip returns to its
                // untouched look and the list reloads unfiltered.
                if (first == null) {
                    selectedRoot = null
                    rootPos = 0
                    binding.processClassify.setTitle(R.string.classify)
                    binding.processClassify.setTextColor(R.color.color_sub_common)
                    binding.processClassify.setBg(R.drawable.bg_round_gray)
                    binding.processClassify.setIcon(R.mipmap.ic_arrow_down)
                    showLoading()
                    onRefreshData()
                } else if (first is TixiRootResponse) {
                    selectedRoot = first
                    // The callback must pass the picked index as an Int in second; any other type
                    // throws ClassCastException here.
                    rootPos = (second as Int)
                    binding.processClassify.setTextColor(R.color.color_main)
                    binding.processClassify.setBg(R.drawable.bg_round_main_line_trans)
                    binding.processClassify.setIcon(R.mipmap.ic_arrow_up)
                    binding.processClassify.setTitle(first.name)
                    showLoading()
                    onRefreshData()
                }
            }

        val bundle = Bundle()
        // The picker receives the full list and the current index under shared keys; the status
        // picker uses the same keys.
        bundle.putSerializable("pick_data", rootList)
        bundle.putInt("pick_first_pos", rootPos)
        dialog.arguments = bundle
        dialog.showAllowingStateLoss(childFragmentManager, "pointDialog")
    }

    open fun showStatusPicker() {
        val dialog = ProcessStatusPickerDialog
            .newInstance(
                0
            ) { first, second ->
                page = 1
                if (first == null) {
                    selectedStatus = null
                    statusPos = 0
                    binding.processStatus.setTitle(R.string.handle_status)
                    binding.processStatus.setTextColor(R.color.color_sub_common)
                    binding.processStatus.setBg(R.drawable.bg_round_gray)
                    binding.processStatus.setIcon(R.mipmap.ic_arrow_down)
                    showLoading()
                    onRefreshData()
                } else if (first is TixiProcessStatusResponse) {
                    selectedStatus = first
                    statusPos = (second as Int)
                    binding.processStatus.setTextColor(R.color.color_main)
                    binding.processStatus.setBg(R.drawable.bg_round_main_line_trans)
                    binding.processStatus.setIcon(R.mipmap.ic_arrow_up)
                    binding.processStatus.setTitle(first.name)
                    showLoading()
                    onRefreshData()
                }
            }

        val bundle = Bundle()
        // Passes the local status options, so the picker needs no data from a subclass.
        bundle.putSerializable("pick_data", statusList)
        bundle.putInt("pick_first_pos", statusPos)

        dialog.arguments = bundle
        dialog.showAllowingStateLoss(childFragmentManager, "pointDialog")
    }

    open fun showDateDialog() {
        val dialog = CommonDatePickerDialog
            .newInstance(
                0, object : DialogCallback {
                    override fun onResult(first: Any?, second: Any?) {
                        page = 1
                        // Clearing blanks only the texts used as request filters; startTime and
                        // endTime keep the last range.
                        if (first == null) {
                            startTimeText = ""
                            endTimeText = ""
                            binding.datePick.setTitle(R.string.select_date)
                            binding.datePick.setTextColor(R.color.color_sub_common)
                            binding.datePick.setBg(R.drawable.bg_round_gray)
                            binding.datePick.setIcon(R.mipmap.ic_arrow_down)
                            showLoading()
                            onRefreshData()
                        } else {
                            // A non-null result must be two Calendars, start in first and end in
                            // second.
                            startTime = first as Calendar
                            endTime = second as Calendar
                            startTimeText = DateFormatter.getWarnDateSecondsString(startTime)
                            endTimeText = DateFormatter.getWarnDateSecondsString(endTime)
                            binding.datePick.setTextColor(R.color.color_main)
                            binding.datePick.setBg(R.drawable.bg_round_main_line_trans)
                            binding.datePick.setIcon(R.mipmap.ic_arrow_up)
                            // Only the start text becomes the chip title; the end text is used
                            // just as a filter value.
                            binding.datePick.setTitle(startTimeText)
                            showLoading()
                            onRefreshData()
                        }
                    }
                })

        val bundle = Bundle()
        // The date dialog reads its initial range from these two keys as Serializable Calendars.
        bundle.putSerializable("pick_first_pos", startTime)
        bundle.putSerializable("pick_second_pos", endTime)
        dialog.arguments = bundle
        dialog.showAllowingStateLoss(childFragmentManager, "DatePickerDialog")
    }

    /**
     * showEmptyState and showContent toggle the two containers opposite ways, so exactly one of
     * them is visible after either call.
     */
    fun showEmptyState() {
        binding.empty.setIcon(R.mipmap.ic_empty_file)
        binding.empty.setTitle(R.string.no_data)
        binding.layoutEmpty.visibility = View.VISIBLE
        binding.layoutContent.visibility = View.GONE
    }

    fun showContent() {
        binding.layoutEmpty.visibility = View.GONE
        binding.layoutContent.visibility = View.VISIBLE
    }

    /**
     * Matches by reference against the three chips; clicks from any other view are ignored.
     */
    override fun onClick(v: View?) {
        if (v === binding.processClassify) {
            showClassifyPicker()
        } else if (v === binding.processStatus) {
            showStatusPicker()
        } else if (v === binding.datePick) {
            showDateDialog()
        }
    }
}
