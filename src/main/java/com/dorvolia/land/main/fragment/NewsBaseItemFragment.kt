/*
 * Shows a paged news list that the user can filter by ship, status and date range, leaving status
 * picking and loading to subclasses. onCreateView inflates the layout, shows the empty state,
 * wires listeners in initViews and then calls the subclass's loadData. Every filter callback
 * resets pageNumber to 1, restyles its selector and calls loadData again. The chosen ship and the
 * date texts have private setters, so subclasses can read them into requests but not change them.
 * The ship list is fetched on the first ship click and cached in ships for later picks.
 */
package com.dorvolia.land.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvolia.land.R
import com.dorvolia.land.main.controller.ShipController
import com.dorvolia.land.main.request.ShipRequest
import com.dorvolia.land.main.response.ShipResponse
import com.dorvolia.land.main.ui.ShipPickerDialog
import com.dorvolia.land.main.ui.WarningDatePickerDialog
import com.dorvolia.land.network.model.BaseResponse
import java.io.Serializable
import java.util.Calendar
import unnamed.DateFormatter
import unnamed.DialogCallback
import unnamed.LoginManager
import unnamed.NewsBaseItemBinding
import androidx.databinding.DataBindingUtil

abstract class NewsBaseItemFragment : BaseFragment(), View.OnClickListener {

    /**
     * Index of the chosen ship in ships, sent back to the picker as its initial position; reset to
     * 0 when the ship filter is cleared.
     */
    private var shipPosition = 0
    var selectedShip: ShipResponse? = null
        private set
    lateinit var binding: NewsBaseItemBinding
    /**
     * Key the mode string is read from; NewsReceiveItemFragment.newInstance stores it under the
     * same literal.
     */
    private val argKey: String = "data"

    /**
     * 页面类型：接收页传入"1"，发送页传入"0"
     */
    private var mode: String = ""

    /**
     * Both default to now and are passed to the date picker as its initial values; clearing the
     * filter leaves them unchanged, so the picker reopens on the last range.
     */
    private var startTime: Calendar = Calendar.getInstance()
    private var endTime: Calendar = Calendar.getInstance()

    /**
     * Range bounds as text for list requests; empty strings mean no date filter.
     */
    var startTimeText: String = ""
        private set
    var endTimeText: String = ""
        private set
    /**
     * Starts at 1; each filter callback resets it so the next load starts again from the first
     * page.
     */
    var pageNumber = 1
    /**
     * Subclasses compare a page's record count to this; with 10, a page of 10 keeps load more on
     * and a page of 9 turns it off.
     */
    val pageSize = 10
    private var keyword: String = ""

    /**
     * Filled by loadShips; while empty, pickShip fetches before showing the picker.
     */
    private val ships = mutableListOf<ShipResponse>()

    open fun initViews() {
        binding.shipSelectView.setTitle(R.string.newBoxSelectShipTip)
        binding.shipSelectView.setOnClickListener(this)
        binding.statusSelectView.setTitle(R.string.newsSendStatusTip)
        binding.statusSelectView.setOnClickListener(this)
        binding.dateSelectView.setOnClickListener(this)

        // Pull to refresh on either layout restarts from page 1; only the content layout offers
        // load more.
        binding.refreshLayout.setOnRefreshListener {
            loadFirstPage()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadMore()
        }
        binding.refreshLayout.setEnableRefresh(true)
        binding.emptyRefreshLayout.setEnableRefresh(true)
        binding.emptyRefreshLayout.setEnableLoadMore(false)
        binding.emptyRefreshLayout.setOnRefreshListener {
            loadFirstPage()
        }

        // Throws if the arguments lack a "data" string, so the fragment must be created through a
        // newInstance that sets it.
        mode = requireArguments().getString(argKey)!!
        if (mode == "0") {
            binding.dateSelectView.setTitle(R.string.newsReceiveDate)
        } else if (mode == "1") {
            binding.dateSelectView.setTitle(R.string.newsSendDate)
        }
    }

    open fun loadShips() {
        showLoading()
        val controller = ShipController(null, object : ShipController.ShipCallback {
            override fun onStart() {
            }

            override fun onSuccess(out: BaseResponse<List<ShipResponse>>) {
                dismissLoading()
                ships.clear()
                ships.addAll(out.result)
                showShipPicker()
            }

            // On failure the picker still opens, with an empty list, and the cache stays empty, so
            // the next ship click fetches again.
            override fun onError(error: Throwable) {
                dismissLoading()
                ships.clear()
                ships.addAll(mutableListOf())
                showShipPicker()
            }
        })
        val request = ShipRequest()
        request.tenantId = LoginManager.getInstance().loginResponse.myInfo.tenantId
        controller.fetchShips(request)
    }

    open fun showDatePicker() {
        val dialogFragment =
            WarningDatePickerDialog.newInstance(0, object : DialogCallback {
                // A null first result clears the date filter and restores the unselected look;
                // otherwise first and second must be Calendars for start and end.
                override fun onResult(first: Any?, second: Any?) {
                    pageNumber = 1
                    if (first == null) {
                        startTimeText = ""
                        endTimeText = ""

                        binding.dateSelectView.setTitle(R.string.warningDate)
                        binding.dateSelectView.setTextColor(R.color.color_2E3238)
                        binding.dateSelectView.setBg(R.drawable.bg_border_checked_index)
                        binding.dateSelectView.setIcon(R.drawable.ic_arrow)

                        showLoading()
                        loadData()
                        return
                    }
                    startTime = first as Calendar
                    endTime = second as Calendar

                    startTimeText = DateFormatter.getDateSecondsString(startTime)
                    endTimeText = DateFormatter.getDateSecondsString(endTime)
                    binding.dateSelectView.setTextColor(R.color.color_fff)
                    binding.dateSelectView.setBg(R.drawable.bg_border_theme_index)
                    binding.dateSelectView.setIcon(R.drawable.ic_arrow_white)
                    // Only the start text is shown in the selector title.
                    binding.dateSelectView.setTitle(startTimeText)

                    showLoading()
                    loadData()
                }

            })
        val bundle = Bundle()
        bundle.putSerializable("pick_first_pos", startTime)
        bundle.putSerializable("pick_second_pos", endTime)
        bundle.putString("title", getString(R.string.newsAllTime))
        dialogFragment.arguments = bundle
        dialogFragment.showAllowingStateLoss(childFragmentManager, "DatePickerDialog")
    }

    abstract fun showStatusPicker()

    abstract fun loadData()

    fun showEmpty() {
        binding.emptyView.setIcon(R.drawable.ic_no_ship)
        binding.emptyView.setTitle(R.string.noData)
        binding.emptyRefreshLayout.visibility = View.VISIBLE
        binding.refreshLayout.visibility = View.GONE
    }

    open fun showContent() {
        binding.emptyRefreshLayout.visibility = View.GONE
        binding.refreshLayout.visibility = View.VISIBLE
    }

    open fun loadMore() {

    }

    open fun loadFirstPage() {

    }

    open fun showShipPicker() {
        val dialogFragment =
            ShipPickerDialog.newInstance(0, object : DialogCallback {
                // pageNumber is reset before the type check, so a result that is neither null nor
                // a ShipResponse resets it without reloading.
                override fun onResult(first: Any?, second: Any?) {
                    pageNumber = 1

                    if (first == null) {
                        selectedShip = null
                        shipPosition = 0

                        binding.shipSelectView.setTitle(R.string.newsAllShip)
                        binding.shipSelectView.setTextColor(R.color.color_2E3238)
                        binding.shipSelectView.setBg(R.drawable.bg_border_checked_index)
                        binding.shipSelectView.setIcon(R.drawable.ic_arrow)

                        showLoading()
                        loadData()
                    } else if (first is ShipResponse) {
                        selectedShip = first
                        // second carries the picked index, kept so the picker reopens on it.
                        shipPosition = second as Int

                        binding.shipSelectView.setTextColor(R.color.color_fff)
                        binding.shipSelectView.setBg(R.drawable.bg_border_theme_index)
                        binding.shipSelectView.setIcon(R.drawable.ic_arrow_white)
                        binding.shipSelectView.setTitle(selectedShip!!.cnName)

                        showLoading()
                        loadData()
                    }
                }

            })
        val bundle = Bundle()
        // mutableListOf builds a java.util.ArrayList, so the cast to Serializable holds.
        bundle.putSerializable("pick_data", ships as Serializable)
        bundle.putInt("pick_first_pos", shipPosition)
        dialogFragment.arguments = bundle
        dialogFragment.showAllowingStateLoss(childFragmentManager, "shipDialog")
    }

    /**
     * The ship selector goes through pickShip, so the list is fetched only while the cache is
     * empty.
     */
    override fun onClick(v: View?) {
        if (v == binding.dateSelectView) {
            showDatePicker()
        } else if (v == binding.statusSelectView) {
            showStatusPicker()
        } else if (v == binding.shipSelectView) {
            pickShip()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.news_item_base_layout,
            container,
            false
        )
        // initViews runs before loadData so subclass setup, such as an adapter, exists when the
        // first results arrive.
        showEmpty()
        initViews()
        loadData()
        return binding.root
    }

    open fun pickShip() {
        if (ships.isNotEmpty()) {
            showShipPicker()
        } else {
            loadShips()
        }
    }

}
