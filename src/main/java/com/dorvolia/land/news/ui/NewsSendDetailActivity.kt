/*
 * Shows one news item whose id comes from the "uid" intent extra, and lets the user pick a ship,
 * edit the title and content and save, or delete the item. initView attaches four NewsViewModel
 * LiveData observers and then asks the view model to load the detail. The detail observer fills
 * the fields, rebuilds selectedShip and locks editing unless the item's status is "0". The ship
 * list is fetched through ShipSendListController on the first pick and kept in shipList for later
 * picks. Each save or delete result hides the loading indicator and closes the screen when it
 * succeeds.
 */
package com.dorvolia.land.news.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.dorvolia.land.R
import com.dorvolia.land.login.BaseFullActivity
import com.dorvolia.land.main.controller.ShipSendListController
import com.dorvolia.land.main.request.ShipRequest
import com.dorvolia.land.main.response.ShipPointResponse
import com.dorvolia.land.main.ui.ShipPickerDialog
import com.dorvolia.land.network.model.BaseResponse
import com.dorvolia.land.news.request.NewsSendRequest
import java.io.Serializable
import unnamed.ConfirmCallback
import unnamed.DialogHelper
import unnamed.LoginManager
import unnamed.NewsSendDetailBinding
import unnamed.NewsViewModel

@Route(path = "/hknative/news/sendDetail")
class NewsSendDetailActivity : BaseFullActivity(), View.OnClickListener {

    /**
     * Set in onCreate before initView runs, because every observer and click handler reads the
     * views through it.
     */
    lateinit var binding: NewsSendDetailBinding
    lateinit var viewModel: NewsViewModel
    private val shipList: MutableList<ShipPointResponse> = ArrayList()
    var sendRequest: NewsSendRequest? = null

    /**
     * The ship picked in the dialog, or one rebuilt from the loaded detail; while it is null,
     * saveNews refuses to send.
     */
    var selectedShip: ShipPointResponse? = null

    /**
     * The row the picker opens on; the picker callback resets it to 0 when the selection is
     * cleared.
     */
    private var selectedPos: Int = 0

    lateinit var newsId: String

    /**
     * Sent as the request status and checked again by the sendSuccess observer; the save click
     * sets it to "1" before saving, so a save by that button shows the draft toast.
     */
    var status = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,
                R.layout.news_send_detail_activity)
        initView()
    }

    fun initView() {
        binding.titleBar.setTitle(R.string.news_send_detail_title)

        // The string template turns a missing extra into the text "null" instead of a Kotlin null,
        // so the lateinit is always set.
        newsId = "${intent.getStringExtra("uid")}"
        viewModel = ViewModelProvider(this).get(NewsViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)

        // A value of true picks the toast from status and closes the screen; false or null only
        // hides the loading indicator.
        viewModel.sendSuccess.observe(this, Observer { b ->
            dismissLoading()
            if (b == true) {
                if("0" == status) {
                    ToastUtils.showShort(R.string.news_send_success)
                }
                else {
                    ToastUtils.showShort(R.string.news_draft_success)
                }
                finish()
            }
        })

        viewModel.sendDetail.observe(this, Observer { response ->
            sendRequest = response
            if(response != null) {
                binding.btnDelete.visibility = View.VISIBLE
                // Only status "0" keeps the ship, title and content editable and the save button
                // visible; any other status makes the item read-only.
                if("0" == response.status) {
                    binding.tvShip.isEnabled = true
                    binding.etTitle.isEnabled = true
                    binding.etContent.isEnabled = true
                    binding.btnSave.visibility = View.VISIBLE
                }
                else {
                    binding.tvShip.isEnabled = false
                    binding.etTitle.isEnabled = false
                    binding.etContent.isEnabled = false
                    binding.btnSave.visibility = View.GONE
                }
                binding.tvShip.setText(response.shipName)
                binding.etTitle.setText(response.messageName)
                binding.etContent.setText(response.messageContent)
                binding.tvSender.setText(response.sendUserName)
                // Rebuilds the selection from the detail, so saving without reopening the picker
                // keeps the loaded ship; a null shipId or shipName becomes the text "null".
                selectedShip = ShipPointResponse()
                selectedShip!!.code = "${response.shipId}"
                selectedShip!!.name = "${response.shipName}"
            }
            else {
                // With no detail loaded there is nothing to save or delete, so both buttons are
                // hidden.
                binding.btnDelete.visibility = View.GONE
                binding.btnSave.visibility = View.GONE
            }
        })

        viewModel.newsSendResult.observe(this, Observer { a ->
            dismissLoading()
            if (a != null) {
                ToastUtils.showShort(R.string.news_draft_success)
                finish()
            }
        })

        viewModel.deleteResult.observe(this, Observer { a ->
            dismissLoading()
            if (a != null) {
                ToastUtils.showShort(R.string.common_delete_success)
                finish()
            }
        })
        viewModel.loadSendDetail(newsId)
        binding.tvShip.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.btnDelete.setOnClickListener(this)
    }

    /**
     * Fetches ships for the logged-in user's tenant. Success replaces the cache with the result,
     * and an error empties it; both paths then open the picker, which is empty after a failure.
     */
    fun loadShips() {
        showDefaultLoading()
        val controller = ShipSendListController(null, object : ShipSendListController.ShipSendListCallback {
            override fun onSuccess(out: BaseResponse<List<ShipPointResponse>>) {
                dismissLoading()
                shipList.clear()
                shipList.addAll(out.result)
                showShipPicker()
            }

            override fun onError(error: Throwable) {
                dismissLoading()
                shipList.clear()
                shipList.addAll(ArrayList())
                showShipPicker()
            }
            override fun onStart() {
            }
        })
        val request = ShipRequest()
        request.tenantId = LoginManager.getInstance().loginResponse.myInfo.tenantId
        controller.fetchShipSendList(request)
    }

    fun pickShip() {
        // Ships are fetched only while the cache is empty, so an empty result or an error leads to
        // a new fetch on the next tap.
        if(shipList.isNotEmpty()) {
            showShipPicker()
        }
        else{
            loadShips()
        }
    }

    /**
     * Checks the title, then the content, then the ship; the first missing one shows its toast and
     * stops the save. The local request shadows the sendRequest field and carries newsId as its
     * id.
     */
    fun saveNews() {
        val name = binding.etTitle.getText()
        if(TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.news_name_empty)
            return
        }
        val content = binding.etContent.getText()
        if(TextUtils.isEmpty(content)) {
            ToastUtils.showShort(R.string.news_content_empty)
            return
        }
        if(selectedShip == null) {
            ToastUtils.showShort(R.string.news_ship_empty)
            return
        }

        val sendRequest = NewsSendRequest()
        sendRequest.messageName = name.toString()
        sendRequest.messageContent = content.toString()
        sendRequest.shipId = selectedShip!!.code
        sendRequest.shipName = selectedShip!!.name
        sendRequest.status = status
        sendRequest.id = newsId

        viewModel.sendNews(sendRequest)
        showDefaultLoading()
    }

    /**
     * The confirm dialog sends the delete request; the deleteResult observer then closes the
     * screen when the request succeeds.
     */
    fun confirmDelete() {
        DialogHelper.showConfirmDialog(this, R.string.news_operate, R.string.news_delete_confirm, object : ConfirmCallback {
            override fun onResult(result: Int) {
                // 1 means the user confirmed
                if (result == 1) {
                    showDefaultLoading()
                    viewModel.deleteNewsDetail(newsId)
                }
            }
        })
    }

    private fun showShipPicker() {
        // Sets the picker's starting row. Without a break the last matching code wins, and with
        // no match the previous position stays.
        if(selectedShip != null) {
            for(i in 0 until shipList.size) {
                if(selectedShip!!.code == shipList[i].code) {
                    selectedPos = i
                }
            }
        }

        // A null result clears the selection and the ship text; a ShipPointResponse result becomes
        // the new selection, and its row is kept for the next opening.
        val dialog = ShipPickerDialog.newInstance(0) { result, pos ->
            if (result == null) {
                selectedShip = null
                selectedPos = 0
                binding.tvShip.setText("")
                return@newInstance
            }
            if (result is ShipPointResponse) {
                selectedShip = result
                binding.tvShip.setText(result.text)
                selectedPos = pos as Int
            }
        }
        val bundle = Bundle()
        // The dialog reads its rows from "pick_data" and its starting row from "pick_first_pos".
        bundle.putSerializable("pick_data", shipList as Serializable)
        bundle.putInt("pick_first_pos", selectedPos)
        dialog.arguments = bundle
        // showAllowingStateLoss still shows the dialog when the ship list arrives after the
        // activity state has been saved.
        dialog.showAllowingStateLoss(supportFragmentManager, "shipDialog")
    }

    /**
     * Handles clicks for the ship field and the save and delete buttons; the handlers are
     * registered at the end of initView.
     */
    override fun onClick(v: View) {
        if(v == binding.tvShip) {
            pickShip()
        }
        else if(v == binding.btnSave) {
            status = "1"
            saveNews()
        }
        else if(v == binding.btnDelete) {
            confirmDelete()
        }
    }
}
