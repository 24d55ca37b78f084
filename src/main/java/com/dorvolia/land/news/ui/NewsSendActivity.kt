/*
 * Composes a message to one ship and submits it through a NewsViewModel. Tapping the ship field
 * opens a picker, and it first fetches the ship list for the logged-in tenant when none is cached.
 * The picker's callback stores the chosen ship and its position. Tapping send checks the title,
 * content and ship, then builds a NewsSendRequest with status "1". A loading indicator stays up
 * until sendSuccess reports, and success closes the screen.
 */
package com.dorvolia.land.news.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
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
import androidx.databinding.DataBindingUtil
import unnamed.LoginManager
import unnamed.NewsSendBinding
import unnamed.NewsViewModel

@Route(path = "/hknative/news/send")
class NewsSendActivity : BaseFullActivity(), View.OnClickListener {

    lateinit var binding: NewsSendBinding
    /**
     * Ship chosen in the picker; submit needs it, and it is cleared when the picker returns null.
     */
    var selectedShip: ShipPointResponse? = null
    lateinit var viewModel: NewsViewModel

    /**
     * Cached ships for the picker; loadShipList fills it, and chooseShip reuses it while it is
     * non-empty.
     */
    val shipList: MutableList<ShipPointResponse> = ArrayList()

    /**
     * Index of the last picked ship, passed back to the picker as its starting position; it resets
     * to 0 when the selection is cleared.
     */
    var selectedPosition: Int = 0
    /**
     * Status written into the request; the send button sets "1", and "0" selects the draft-success
     * toast.
     */
    var sendStatus: String = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.news_send_activity
        )
        initViews()
    }

    fun initViews() {
        binding.titleBar.setTitle(R.string.news_send_title)

        viewModel = ViewModelProvider(this).get(
            NewsViewModel::class.java
        )
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)
        // Any value dismisses loading; only true shows a toast and finishes.
        viewModel.sendSuccess.observe(this, object : Observer<Boolean?> {
            override fun onChanged(aBoolean: Boolean?) {
                dismissLoading()
                if (aBoolean == true) {
                    if (sendStatus == "0") {
                        com.blankj.utilcode.util.ToastUtils.showShort(R.string.news_draft_success)
                    } else {
                        ToastUtils.showShort(R.string.news_send_success)
                    }
                    finish()
                }
            }
        }
        )
        binding.shipText.setOnClickListener(this)
        binding.sendButton.setOnClickListener(this)
    }


    /**
     * Shows loading and then fetches; both outcomes dismiss the loading and open the picker.
     */
    fun loadShipList() {
        showDefaultLoading()

        val shipSendListController = ShipSendListController(null,
            object : ShipSendListController.ShipSendListCallback {
                override fun onSuccess(response: BaseResponse<List<ShipPointResponse>>) {
                    dismissLoading()
                    // The list is replaced rather than appended, so repeated loads do not
                    // duplicate ships.
                    shipList.clear()
                    shipList.addAll(response.result)
                    showShipPicker()
                }

                override fun onError(throwable: Throwable) {
                    dismissLoading()
                    // On failure the list stays empty and the picker opens with no ships; the next
                    // tap fetches again because chooseShip sees an empty list.
                    shipList.clear()
                    shipList.addAll(ArrayList())
                    showShipPicker()
                }

                override fun onStart() {
                }
            })

        val shipRequest = ShipRequest()
        // Ships are limited to the tenant of the logged-in user, read from LoginManager's stored
        // login response.
        shipRequest.setTenantId(LoginManager.getInstance().loginResponse.myInfo.tenantId)
        shipSendListController.fetchShipSendList(shipRequest)
    }

    /**
     * Checks run in the order title, content, ship; the first one missing shows its toast and
     * stops the submit.
     */
    fun submitNews() {
        val title: Editable? = binding.titleEdit.getText()
        if (TextUtils.isEmpty(title)) {
            com.blankj.utilcode.util.ToastUtils.showShort(R.string.news_name_empty)
            return
        }
        val content: Editable? = binding.contentEdit.getText()
        if (TextUtils.isEmpty(content)) {
            com.blankj.utilcode.util.ToastUtils.showShort(R.string.news_content_empty)
            return
        }
        if (selectedShip == null) {
            ToastUtils.showShort(R.string.news_ship_empty)
            return
        }
        val request = NewsSendRequest()
        request.messageName = title.toString()
        request.messageContent = content.toString()
        // The chosen ship's code becomes shipId and its name becomes shipName.
        request.shipId = selectedShip!!.code
        request.shipName = selectedShip!!.name

        request.status = sendStatus

        viewModel.sendNews(request)
        showDefaultLoading()
    }

    override fun onClick(v: View) {
        if (v == binding.shipText) {
            chooseShip()
        } else if (v == binding.sendButton) {
            // This is set before submitNews copies it into the request and before sendSuccess
            // chooses a toast.
            sendStatus = "1"
            submitNews()
        }
    }

    fun chooseShip() {
        // For example, the first tap with an empty cache fetches and then opens the picker, and
        // later taps open it directly.
        if (!shipList.isEmpty()) {
            showShipPicker()
        } else {
            loadShipList()
        }
    }

    fun showShipPicker() {
        // A null pick clears the selection and text, a ShipPointResponse is stored with its tag as
        // the position, and any other type is ignored.
        val shipPickerDialog = ShipPickerDialog.newInstance(0) { data, tag ->
            if (data == null) {
                selectedShip = null
                selectedPosition = 0
                binding.shipText.text = ""
            } else if (data is ShipPointResponse) {
                selectedShip = data
                binding.shipText.text = data.getText()
                selectedPosition = tag as Int
            }
        }
        val bundle = Bundle()
        // The cast holds because shipList is an ArrayList, which implements Serializable.
        bundle.putSerializable("pick_data", shipList as Serializable?)
        bundle.putInt("pick_first_pos", selectedPosition)
        shipPickerDialog.setArguments(bundle)
        shipPickerDialog.showAllowingStateLoss(
            supportFragmentManager,
            "shipDialog"
        )
    }
}
