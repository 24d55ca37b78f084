/*
 * Abstract base for a paged list screen with three filter buttons (classification, process status,
 * date), a search box, and two pull-to-refresh layouts, one for the list and one for the empty
 * state. Each filter opens a picker dialog. The dialog's callback stores the choice, restyles the
 * button, resets page to 1, shows loading and calls loadFirstPage. Search and both refresh
 * gestures also end in loadFirstPage, while load-more on the list calls loadNextPage. Those
 * loaders are empty here; subclasses override them and build their query from selectedRoot,
 * selectedProcessStatus, startTimeText, endTimeText, page and pageSize. createLazyView must run
 * first, since every method here reaches views through binding.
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
import unnamed.TixiSendItemBinding

/**
 * Handles clicks on the three filter buttons itself by passing this to setOnClickListener; onClick
 * tells them apart by comparing the clicked view.
 */
abstract class TixiSendItemBaseFragment : BaseLazyFragment(), View.OnClickListener {

    companion object {
        /**
         * Bundle key for the string argument; it is protected, so getArgKey is the public route to
         * it, used by TixiSendItemFragment.newInstance.
         */
        protected const val ARG_DATA = "data"

        fun getArgKey() = ARG_DATA
    }

    /**
     * Start and end of the chosen date range. Both start at the current time and are sent to the
     * date picker as its initial values. Clearing the date filter empties the texts but keeps
     * these Calendars at the last picked range.
     */
    private var startTime: Calendar = Calendar.getInstance()
    private var endTime: Calendar = Calendar.getInstance()
    /**
     * Formatted range bounds handed to queries; an empty string means no date filter is active.
     */
    var startTimeText = ""
    var endTimeText = ""

    /**
     * Selected classification, or null when no classification filter applies. selectedRootPos is
     * its index in rootList, reset to 0 on clear and passed back to the picker as pick_first_pos.
     */
    var selectedRoot: TixiRootResponse? = null
    private var selectedRootPos = 0

    /**
     * Same pairing for the process status filter, with the index pointing into processStatusList.
     */
    var selectedProcessStatus: TixiProcessStatusResponse? = null
    private var processStatusPos = 0

    /**
     * Filled from the ARG_DATA argument in initView.
     */
    private var argumentData = ""
    /**
     * Classification options for the root picker; subclasses replace this list once roots are
     * fetched.
     */
    var rootList = arrayListOf<TixiRootResponse>()
    private var processStatusList: ArrayList<TixiProcessStatusResponse> = arrayListOf()

    /**
     * One-based page index. Every filter change resets it to 1 before loadFirstPage, and
     * subclasses advance it for load-more.
     */
    var page = 1
    /**
     * Page size of 10; the send-item subclass treats a reply of 10 or more items as a full page
     * and keeps load-more enabled.
     */
    val pageSize = 10

    /**
     * Assigned in createLazyView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: TixiSendItemBinding

    /**
     * loadData, loadFirstPage and loadNextPage do nothing here and are overridden by subclasses to
     * fetch data.
     */
    override fun loadData() {
    }

    open fun loadFirstPage() {
    }

    open fun loadNextPage() {
    }

    override fun onClick(v: View) {
        // Views are matched by equality against the binding's filter views; a click on any other
        // view does nothing.
        when (v) {
            binding.rootFilter -> {
                showRootPicker()
            }
            binding.statusFilter -> {
                showProcessStatusPicker()
            }
            binding.dateFilter -> {
                showDatePicker()
            }
        }
    }

    override fun createLazyView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to container; the returned root becomes the fragment's view.
        binding = DataBindingUtil.inflate(inflater, R.layout.tixi_send_item_base_layout, container, false)
        // The empty layout is shown and the list hidden until a subclass calls showList after data
        // arrives.
        showEmptyState()
        // initView runs only after binding is set, because it wires listeners on binding views;
        // subclass overrides call super first.
        initView()
        return binding.root
    }

    open fun initView() {
        binding.backButton.setOnClickListener {
            // The back button finishes the host only when safeContext is an Activity; otherwise
            // the click is ignored.
            if (safeContext is Activity) {
                (safeContext as Activity).finish()
            }
        }
        fitHeightToScreen(binding.topBar)

        binding.rootFilter.setTitle(R.string.classify)
        binding.statusFilter.setTitle(R.string.handle_status)
        binding.dateFilter.setTitle(R.string.date_pick)
        binding.rootFilter.setOnClickListener(this)
        binding.statusFilter.setOnClickListener(this)
        binding.dateFilter.setOnClickListener(this)
        binding.dateFilter.setOnClickListener(this)

        // Pull-to-refresh restarts at the first page, and load-more on the list asks for the next
        // one.
        binding.listRefreshLayout.setOnRefreshListener {
            loadFirstPage()
        }
        binding.listRefreshLayout.setOnLoadMoreListener {
            loadNextPage()
        }
        binding.listRefreshLayout.setEnableRefresh(true)
        // The empty layout supports refresh only, so an empty screen can be pulled to retry but
        // never pages.
        binding.emptyRefreshLayout.setEnableRefresh(true)
        binding.emptyRefreshLayout.setEnableLoadMore(false)
        binding.emptyRefreshLayout.setOnRefreshListener {
            loadFirstPage()
        }

        // argumentData keeps its empty default when the fragment has no arguments.
        if (arguments != null) {
            argumentData = arguments?.getString(ARG_DATA).toString()
        }

        //初始化流程状态数据
        initProcessStatusList()

        // The search key on the keyboard shows loading, reloads page 1 with the current filters
        // and hides the keyboard; safeContext is cast to Activity for that.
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
     * Fills processStatusList with six fixed status codes and display names. The list is cleared
     * first, so calling this again yields the same six entries rather than duplicates. Their order
     * is what processStatusPos indexes.
     */
    fun initProcessStatusList() {
        processStatusList.clear()

        var p = TixiProcessStatusResponse()
        p.status = "SPZ"
        p.name = "待审批"
        processStatusList.add(p)

        p = TixiProcessStatusResponse()
        p.status = "BJ"
        p.name = "办结"
        processStatusList.add(p)

        p = TixiProcessStatusResponse()
        p.status = "BH"
        p.name = "退回"
        processStatusList.add(p)

        p = TixiProcessStatusResponse()
        p.status = "ZZ"
        p.name = "终止"
        processStatusList.add(p)

        p = TixiProcessStatusResponse()
        p.status = "ZC"
        p.name = "未提交"
        processStatusList.add(p)

        p = TixiProcessStatusResponse()
        p.status = "CH"
        p.name = "已撤销"
        processStatusList.add(p)
    }

    /**
     * Opens the status picker with processStatusList and the last chosen index. The callback
     * receives either null, meaning the filter was cleared, or a TixiProcessStatusResponse
     * together with its Int index. Any other value for first changes nothing but page.
     */
    open fun showProcessStatusPicker() {
        ProcessStatusPickerDialog.newInstance(0) { first, second ->
            page=1
            // page is reset before the branch, so both clearing and choosing reload from page 1.
            if (first == null) {
                selectedProcessStatus = null
                processStatusPos = 0
                binding.statusFilter.setTitle(R.string.classify)
                binding.statusFilter.setTextColor(R.color.colorBlack2)
                binding.statusFilter.setBg(R.drawable.bg_drop_down_default)
                binding.statusFilter.setIcon(R.mipmap.ic_drop_down_default)
                showLoading()
                loadFirstPage()
            } else if (first is TixiProcessStatusResponse) {
                selectedProcessStatus = first
                // second must be an Int index here, or the cast throws ClassCastException.
                processStatusPos = second as Int
                binding.statusFilter.setTextColor(R.color.colorBlue)
                binding.statusFilter.setBg(R.drawable.bg_drop_down_selected)
                binding.statusFilter.setIcon(R.mipmap.ic_drop_down_selected)
                binding.statusFilter.setTitle(first.name)
                showLoading()
                loadFirstPage()
            }
        }.apply {
            arguments = Bundle().apply {
                // Passes the list and current index as arguments; the root picker uses the same
                // keys and the same dialog tag.
                putSerializable("pick_data", processStatusList)
                putInt("pick_first_pos", processStatusPos)
            }
        }.showAllowingStateLoss(childFragmentManager, "pointDialog")
    }

    //空状态展示
    fun showEmptyState() {
        // Shows the empty placeholder and hides the list; showList below reverses both visibility
        // changes.
        binding.emptyView.setIcon(R.mipmap.ic_empty_file)
        binding.emptyView.setTitle(R.string.no_data)
        binding.emptyRefreshLayout.visibility = View.VISIBLE
        binding.listRefreshLayout.visibility = View.GONE
    }

    fun showList() {
        binding.emptyRefreshLayout.visibility = View.GONE
        binding.listRefreshLayout.visibility = View.VISIBLE
    }

    open fun showDatePicker() {
        // A null first clears the texts and resets the button. Otherwise first and second are the
        // start and end Calendars, formatted into startTimeText and endTimeText.
        CommonDatePickerDialog.newInstance(0, object : DialogCallback {
            override fun onResult(first: Any?, second: Any?) {
                page=1
                if (first == null) {
                    startTimeText = ""
                    endTimeText = ""
                    binding.dateFilter.setTitle(R.string.select_date)
                    binding.dateFilter.setTextColor(R.color.colorBlack2)
                    binding.dateFilter.setBg(R.drawable.bg_drop_down_default)
                    binding.dateFilter.setIcon(R.mipmap.ic_drop_down_default)
                    showLoading()
                    loadFirstPage()
                } else {

                    startTime = first as Calendar
                    endTime = second as Calendar
                    startTimeText = DateFormatter.getWarnDateSecondsString(startTime)
                    endTimeText = DateFormatter.getWarnDateSecondsString(endTime)
                    binding.dateFilter.setTextColor(R.color.colorBlue)
                    binding.dateFilter.setBg(R.drawable.bg_drop_down_selected)
                    binding.dateFilter.setIcon(R.mipmap.ic_drop_down_selected)
                    // The button title shows only the start text, not the whole range.
                    binding.dateFilter.setTitle(startTimeText)
                    showLoading()
                    loadFirstPage()
                }
            }

        }).apply {
            arguments = Bundle().apply {
                // The current range is passed as the picker's initial values under pick_first_pos
                // and pick_second_pos.
                putSerializable("pick_first_pos", startTime)
                putSerializable("pick_second_pos", endTime)
            }
        }.showAllowingStateLoss(childFragmentManager, "DatePickerDialog")
    }

    /**
     * Works like showProcessStatusPicker but for classification: rootList and selectedRootPos go
     * in, and the callback sets or clears selectedRoot, restyles rootFilter and reloads page 1.
     */
    open fun showRootPicker() {
        ProcessClassfyPickerDialog.newInstance(0) { first, second ->
            page=1
            if (first == null) {
                selectedRoot = null
                selectedRootPos = 0
                binding.rootFilter.setTitle(R.string.classify)
                binding.rootFilter.setTextColor(R.color.colorBlack2)
                binding.rootFilter.setBg(R.drawable.bg_drop_down_default)
                binding.rootFilter.setIcon(R.mipmap.ic_drop_down_default)
                showLoading()
                loadFirstPage()
            } else if (first is TixiRootResponse) {
                selectedRoot = first
                // As with the status picker, second must be the Int index into rootList.
                selectedRootPos = second as Int
                binding.rootFilter.setTextColor(R.color.colorBlue)
                binding.rootFilter.setBg(R.drawable.bg_drop_down_selected)
                binding.rootFilter.setIcon(R.mipmap.ic_drop_down_selected)
                binding.rootFilter.setTitle(first.name)
                showLoading()
                loadFirstPage()
            }
        }.apply {
            arguments = Bundle().apply {
                putSerializable("pick_data", rootList)
                putInt("pick_first_pos", selectedRootPos)
            }
        }.showAllowingStateLoss(childFragmentManager, "pointDialog")
    }

}
