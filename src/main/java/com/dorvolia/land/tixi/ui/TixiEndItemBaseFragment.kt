/*
 * Base screen for a paged, filterable item list that starts in the empty state and wires root,
 * status and date filter chips, a search box and two pull-to-refresh layouts. Each filter opens a
 * picker dialog whose callback resets page to 1, records or clears the choice, restyles the chip,
 * and then calls showLoading and refreshData. refreshData, loadMore and loadData are empty hooks
 * that subclasses override to fetch data using page, pageSize, selectedRoot, selectedProcessStatus
 * and the two date strings. showContent and showEmptyState switch between the two refresh layouts
 * so that only one is visible.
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
import unnamed.DateFormatter
import unnamed.KeyboardUtils
import unnamed.TixiEndItemBinding
import java.util.Calendar

abstract class TixiEndItemBaseFragment : BaseLazyFragment(), View.OnClickListener {

    /**
     * Assigned in createLazyView, so setupViews, the pickers and the show methods must run only
     * after inflation.
     */
    lateinit var binding: TixiEndItemBinding

    /**
     * Set only by the status picker callback; null means no status filter.
     */
    var selectedProcessStatus: TixiProcessStatusResponse? = null
        private set
    /**
     * Index of the last chosen status, passed back to the picker as pick_first_pos so that the
     * dialog reopens on it; clearing the choice resets it to 0.
     */
    private var statusPosition = 0
    var selectedRoot: TixiRootResponse? = null
        private set
    private var rootPosition = 0
    /**
     * A missing dataKey argument is stored as the text "null", because toString is called on the
     * nullable result.
     */
    private var dataArg = ""

    /**
     * Page numbers start at 1; every filter change resets the page to 1, and subclasses advance it
     * for load-more.
     */
    var page = 1
    val pageSize = 10

    /**
     * Both default to the current time and are sent to the date picker as its initial values;
     * clearing the date filter leaves them unchanged, so the picker reopens on the last range.
     */
    private var startTime: Calendar = Calendar.getInstance()
    private var endTime: Calendar = Calendar.getInstance()
    /**
     * Empty strings mean that no date filter is applied.
     */
    var startDateText = ""
    var endDateText = ""
    private var statusList = ArrayList<TixiProcessStatusResponse>()

    /**
     * Public so that subclasses can replace it with fetched roots; it is also the data shown by
     * the root picker.
     */
    var rootList = ArrayList<TixiRootResponse>()

    override fun createLazyView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.tixi_end_base_layout, container, false)
        // The empty state is shown before any data is requested, so the user can pull to refresh
        // on a screen with no data.
        showEmptyState()
        setupViews()
        return binding.root
    }

    open fun setupViews() {
        binding.backButton.setOnClickListener { view ->
            val context = this.safeContext
            // The screen closes only when the context is an Activity; otherwise the back button
            // does nothing.
            if (context is Activity) {
                context.finish()
            }
        }

        fitHeightToScreen(binding.titleBar)
        binding.rootFilter.setTitle(R.string.hint_process_root)
        binding.statusFilter.setTitle(R.string.hint_process_status)
        binding.dateFilter.setTitle(R.string.hint_process_date)
        binding.rootFilter.setOnClickListener(this)
        binding.statusFilter.setOnClickListener(this)
        binding.dateFilter.setOnClickListener(this)
        binding.dateFilter.setOnClickListener(this)

        // Pull and load-more on the content list both go through the overridable hooks.
        binding.contentRefreshLayout.setOnRefreshListener { refreshLayout -> refreshData() }
        binding.contentRefreshLayout.setOnLoadMoreListener { refreshLayout -> loadMore() }
        binding.contentRefreshLayout.setEnableRefresh(true)

        // The empty layout allows only pull-to-refresh, which gives the user a way to retry from
        // the no-data screen.
        binding.emptyRefreshLayout.setEnableRefresh(true)
        binding.emptyRefreshLayout.setEnableLoadMore(false)
        binding.emptyRefreshLayout.setOnRefreshListener { refreshLayout -> refreshData() }

        if (arguments != null) {
            dataArg = arguments?.getString(dataKey).toString()
        }

        fillStatusList()
        binding.searchEdit.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // A search action restarts from the current filters. Returning false leaves the
                // action unconsumed by this listener.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    showLoading()
                    refreshData()
                    KeyboardUtils.hideKeyboard(this@TixiEndItemBaseFragment.safeContext as Activity)
                }
                return false
            }
        })
    }

    /**
     * Rebuilds the five fixed code and name pairs. Clearing first keeps the list from doubling if
     * setupViews runs again, and the add order sets the positions the picker reports, so position
     * 0 is the first pair.
     */
    fun fillStatusList() {
        statusList.clear()
        var status = TixiProcessStatusResponse()
        status.status = "SPZ"
        status.name = "待审批"
        statusList.add(status)

        status = TixiProcessStatusResponse()
        status.status = "BJ"
        status.name = "办结"
        statusList.add(status)

        status = TixiProcessStatusResponse()
        status.status = "BH"
        status.name = "退回"
        statusList.add(status)

        status = TixiProcessStatusResponse()
        status.status = "ZZ"
        status.name = "终止"
        statusList.add(status)

        status = TixiProcessStatusResponse()
        status.status = "CH"
        status.name = "已撤销"
        statusList.add(status)
    }

    open fun showClassifyPicker() {
        // A null result clears the root filter. A result of another type changes nothing but page,
        // and it does not trigger a reload.
        val dialog = ProcessClassfyPickerDialog.newInstance(0) { result, position ->
            page = 1
            if (result == null) {
                selectedRoot = null
                binding.rootFilter.setTitle(R.string.hint_process_root)
                binding.rootFilter.setTextColor(R.color.colorBlack2)
                binding.rootFilter.setBg(R.drawable.bg_drop_down_default)
                binding.rootFilter.setIcon(R.drawable.ic_drop_down_default)
                rootPosition = 0

                showLoading()
                refreshData()
            } else {
                if (result is TixiRootResponse) {
                    rootPosition = position as Int
                    selectedRoot = result
                    binding.rootFilter.setTextColor(R.color.colorBlue)
                    binding.rootFilter.setBg(R.drawable.bg_drop_down_selected)
                    binding.rootFilter.setIcon(R.drawable.ic_drop_down_selected)
                    binding.rootFilter.setTitle(selectedRoot!!.name)

                    showLoading()
                    refreshData()
                }
            }
        }

        val argument = Bundle()
        // The roots travel to the dialog through a Bundle as a Serializable ArrayList.
        argument.putSerializable("pick_data", rootList)
        argument.putInt("pick_first_pos", rootPosition)
        dialog.arguments = argument
        dialog.showAllowingStateLoss(childFragmentManager, "pointDialog")
    }

    open fun showDatePicker() {
        // A null start clears the date filter; otherwise both values are cast to Calendar,
        // formatted, and only the start text is shown on the chip.
        val dialog = CommonDatePickerDialog.newInstance(0) { start, end ->
            page = 1
            if (start == null) {
                startDateText = ""
                endDateText = ""
                binding.dateFilter.setTitle(R.string.hint_process_date)
                binding.dateFilter.setTextColor(R.color.colorBlack2)
                binding.dateFilter.setBg(R.drawable.bg_drop_down_default)
                binding.dateFilter.setIcon(R.drawable.ic_drop_down_default)

                showLoading()
                refreshData()
            } else {
                startTime = start as Calendar
                endTime = end as Calendar
                startDateText = DateFormatter.getWarnDateSecondsString(startTime)
                endDateText = DateFormatter.getWarnDateSecondsString(endTime)

                binding.dateFilter.setTextColor(R.color.colorBlue)
                binding.dateFilter.setBg(R.drawable.bg_drop_down_selected)
                binding.dateFilter.setIcon(R.drawable.ic_drop_down_selected)
                binding.dateFilter.setTitle(startDateText)

                showLoading()
                refreshData()
            }
        }

        val startEndArgument = Bundle()
        startEndArgument.putSerializable("pick_first_pos", startTime)
        startEndArgument.putSerializable("pick_second_pos", endTime)
        dialog.arguments = startEndArgument
        dialog.showAllowingStateLoss(childFragmentManager, "DatePickerDialog")
    }

    /**
     * Hook for subclasses to reload from the first page.
     */
    open fun refreshData() {

    }

    /**
     * Hook for subclasses to fetch the next page.
     */
    open fun loadMore() {

    }

    override fun loadData() {

    }

    fun showContent() {
        binding.emptyRefreshLayout.setVisibility(View.GONE)
        binding.contentRefreshLayout.setVisibility(View.VISIBLE)
    }

    /**
     * Resets the icon and title on each call before switching visibility.
     */
    fun showEmptyState() {
        binding.stateLayout.setIcon(R.drawable.icon_state_layout_no_data)
        binding.stateLayout.setTitle(R.string.state_layout_no_data)
        binding.emptyRefreshLayout.setVisibility(View.VISIBLE)
        binding.contentRefreshLayout.setVisibility(View.GONE)
    }

    open fun showStatusPicker() {
        // Same flow as the root picker: null clears the selection, a TixiProcessStatusResponse
        // selects it, and either path reloads.
        val dialog = ProcessStatusPickerDialog.newInstance(0) { result, position ->
            page = 1
            if (result == null) {
                selectedProcessStatus = null
                statusPosition = 0
                binding.statusFilter.setTitle(R.string.hint_process_status)
                binding.statusFilter.setTextColor(R.color.colorBlack2)
                binding.statusFilter.setBg(R.drawable.bg_drop_down_default)
                binding.statusFilter.setIcon(R.drawable.ic_drop_down_default)

                showLoading()
                refreshData()
            } else if (result is TixiProcessStatusResponse) {
                statusPosition = position as Int
                selectedProcessStatus = result
                binding.statusFilter.setTextColor(R.color.colorBlue)
                binding.statusFilter.setBg(R.drawable.bg_drop_down_selected)
                binding.statusFilter.setIcon(R.drawable.ic_drop_down_selected)
                binding.statusFilter.setTitle(selectedProcessStatus!!.name)

                showLoading()
                refreshData()
            }
        }

        val argument = Bundle()
        argument.putSerializable("pick_data", statusList)
        argument.putInt("pick_first_pos", statusPosition)
        dialog.arguments = argument
        dialog.showAllowingStateLoss(childFragmentManager, "pointDialog")
    }

    override fun onClick(view: View?) {
        // Matches by identity against the three filter views; clicks on any other view are
        // ignored.
        if (view === binding.rootFilter) {
            showClassifyPicker()
        } else if (view === binding.statusFilter) {
            showStatusPicker()
        } else if (view === binding.dateFilter) {
            showDatePicker()
        }
    }

    companion object {
        val dataKey = "data"
    }
}
