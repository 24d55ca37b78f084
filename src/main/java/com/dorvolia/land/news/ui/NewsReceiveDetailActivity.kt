package com.dorvolia.land.news.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.dorvolia.land.login.BaseFullActivity
import com.dorvolia.land.news.request.NewsSendRequest
import androidx.databinding.DataBindingUtil
import unnamed.ConfirmCallback
import unnamed.DialogHelper
import unnamed.NewsViewModel
import unnamed.TitleBarLayoutBinding

@Route(path = "/hknative/news/receiveDetail")
open class NewsReceiveDetailActivity : BaseFullActivity(),
    View.OnClickListener {

    lateinit var newsId: String
    var newsRequest: NewsSendRequest? = null
    /**
     * Picks the success toast in the refreshing observer; nothing in this class changes it from
     * "0".
     */
    var operateType: String = "0"
    lateinit var viewModel: NewsViewModel
    lateinit var binding: TitleBarLayoutBinding

    fun showDeleteDialog() {
        DialogHelper.showConfirmDialog(
            this,
            2131689611,
            2131689654,
            object : ConfirmCallback {
                override fun onResult(result: Int) {
                    // Only result 1 acts; any other result leaves the message unchanged and shows
                    // no loading.
                    if (result == 1) {
                        showDefaultLoading()
                        viewModel.deleteNewsDetail(newsId)
                    }
                }
            })
    }

    fun showConfirmReadDialog() {
        DialogHelper.showConfirmDialog(
            this,
            2131689896,
            2131689991,
            object : ConfirmCallback {
                override fun onResult(result: Int) {
                    if (result == 1) {
                        showDefaultLoading()
                        // onClick opens this dialog only while newsRequest is set, which this !!
                        // relies on.
                        viewModel.readNews(newsRequest!!.id)
                    }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            2131427525
        )
        // Pan the window instead of resizing it when the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        initViews()
    }


    fun initViews() {
        binding.titleBar.setTitle(2131689891)
        // If the "uid" extra is absent, toString() on null yields the text "null" instead of
        // throwing.
        newsId = intent.getStringExtra("uid").toString()

        viewModel = ViewModelProvider(this).get(NewsViewModel::class.java)
        binding.viewModel = viewModel
        binding.setLifecycleOwner(this)

        viewModel.refreshing.observe(this, object : Observer<Boolean?> {
            override fun onChanged(aBoolean: Boolean?) {
                // Dismiss first so the loading indicator also clears when the value is false or
                // null.
                dismissLoading()
                if (aBoolean == true) {
                    if (operateType == "0") {
                        ToastUtils.showShort(2131689994)
                    } else {
                        ToastUtils.showShort(2131689901)
                    }
                    finish()
                }
            }
        }
        )

        viewModel.sendDetail.observe(this, object : Observer<NewsSendRequest?> {
            override fun onChanged(newsSendRequest: NewsSendRequest?) {
                newsRequest = newsSendRequest
                if (newsRequest != null) {
                    // Delete appears only once a detail has loaded; a null detail hides it again.
                    binding.deleteButton.visibility = View.VISIBLE
                    // Read is offered only while readStatus is "0"; any other value hides it.
                    if ("0" == newsRequest!!.readStatus) {
                        binding.readButton.visibility = View.VISIBLE
                    } else {
                        binding.readButton.visibility = View.GONE
                    }
                    binding.shipNameText.text = newsRequest!!.shipName
                    binding.titleText.text = newsRequest!!.messageName
                    binding.contentText.text = newsRequest!!.messageContent
                    binding.senderText.text = newsRequest!!.sendUserName
                } else {
                    binding.deleteButton.visibility = View.GONE
                }
            }
        }
        )

        viewModel.deleteResult.observe(this, object : Observer<Any?> {
            override fun onChanged(o: Any?) {
                dismissLoading()
                // A null result means the delete did not go through, so the screen stays open.
                if (o != null) {
                    ToastUtils.showShort(2131689653)
                    finish()
                }
            }
        }
        )


        viewModel.readMessage.observe(this, object : Observer<String> {
            override fun onChanged(s: String) {
                dismissLoading()
                // An empty message leaves the read button visible so the user can try again.
                if (!TextUtils.isEmpty(s)) {
                    ToastUtils.showShort(s)
                    binding.readButton.visibility = View.GONE
                }
            }
        }
        )

        // Runs after all observers are set up; the result comes back through sendDetail.
        viewModel.loadSendDetail(newsId)
        binding.deleteButton.setOnClickListener(this)
        binding.readButton.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Delete needs only newsId, so unlike read it does not wait for the detail.
        if (v == binding.readButton) {
            if (newsRequest != null) {
                showConfirmReadDialog()
            }
        } else if (v == binding.deleteButton) {
            showDeleteDialog()
        }
    }
}
