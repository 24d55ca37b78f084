/*
 * Shows one received message, picked by the "uid" intent extra, and lets the user delete it or
 * mark it read once a dialog is confirmed. initViews binds the layout to a NewsViewModel and
 * attaches observers for the detail, delete, read and refresh results, then asks the view model to
 * load the detail. Each confirmed action shows a loading indicator, and the matching observer
 * dismisses it. A successful delete or refresh closes the screen.
 */
package com.dorvolia.land.news.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.dorvolia.land.R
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

    /**
     * Message id taken from the intent; it is used both to load the detail and to delete the
     * message.
     */
    lateinit var newsId: String
    /**
     * Detail delivered by the view model; it stays null until loaded, and the read action is only
     * offered while it is set.
     */
    var newsRequest: NewsSendRequest? = null
    /**
     * Picks the toast for a successful refresh: "0" shows the draft-success text, and any other
     * value shows the reply-success text.
     */
    var operateType: String = "0"
    lateinit var viewModel: NewsViewModel
    lateinit var binding: TitleBarLayoutBinding

    /**
     * Only a dialog result of 1 starts the delete of newsId; the outcome comes back through
     * deleteResult.
     */
    fun showDeleteDialog() {
        DialogHelper.showConfirmDialog(
            this,
            R.string.common_alert,
            R.string.common_delete_tip,
            object : ConfirmCallback {
                override fun onResult(result: Int) {
                    if (result == 1) {
                        showDefaultLoading()
                        viewModel.deleteNewsDetail(newsId)
                    }
                }
            })
    }

    /**
     * Marks the loaded message read after confirmation; the !! on newsRequest relies on onClick
     * calling this only when the detail is set.
     */
    fun showConfirmReadDialog() {
        DialogHelper.showConfirmDialog(
            this,
            R.string.message_read_title,
            R.string.news_confirm_read,
            object : ConfirmCallback {
                override fun onResult(result: Int) {
                    if (result == 1) {
                        showDefaultLoading()
                        viewModel.readNews(newsRequest!!.id)
                    }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.news_receive_detail_activity
        )
        // When the keyboard opens, the window pans instead of resizing the layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        initViews()
    }


    fun initViews() {
        binding.titleBar.setTitle(R.string.message_receive_detail_title)
        // getStringExtra returns null when the extra is absent, and toString then gives the text
        // "null", so newsId is never null.
        newsId = intent.getStringExtra("uid").toString()

        viewModel = ViewModelProvider(this).get(NewsViewModel::class.java)
        binding.viewModel = viewModel
        // With a lifecycle owner, layout expressions that read viewModel follow its LiveData
        // values.
        binding.setLifecycleOwner(this)

        // Any refresh value dismisses the loading indicator; only true shows a toast and finishes.
        viewModel.refreshing.observe(this, object : Observer<Boolean?> {
            override fun onChanged(aBoolean: Boolean?) {
                dismissLoading()
                if (aBoolean == true) {
                    if (operateType == "0") {
                        ToastUtils.showShort(R.string.news_draft_success)
                    } else {
                        ToastUtils.showShort(R.string.message_reply_success)
                    }
                    finish()
                }
            }
        }
        )

        viewModel.sendDetail.observe(this, object : Observer<NewsSendRequest?> {
            override fun onChanged(newsSendRequest: NewsSendRequest?) {
                newsRequest = newsSendRequest
                // A delivered detail reveals the delete button, and a null detail hides it.
                if (newsRequest != null) {
                    binding.deleteButton.visibility = View.VISIBLE
                    // The read button shows only when readStatus is "0"; any other value hides it.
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
                // A null delete result only dismisses loading, so the screen stays open.
                if (o != null) {
                    ToastUtils.showShort(R.string.common_delete_success)
                    finish()
                }
            }
        }
        )


        viewModel.readMessage.observe(this, object : Observer<String> {
            override fun onChanged(s: String) {
                dismissLoading()
                // An empty message only dismisses loading; non-empty text is shown as a toast and
                // the read button is hidden so it cannot be tapped again.
                if (!TextUtils.isEmpty(s)) {
                    ToastUtils.showShort(s)
                    binding.readButton.visibility = View.GONE
                }
            }
        }
        )

        // The load is requested after every observer is attached, and its result flows back
        // through sendDetail.
        viewModel.loadSendDetail(newsId)
        binding.deleteButton.setOnClickListener(this)
        binding.readButton.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Read clicks are ignored until the detail has loaded, while delete needs only newsId.
        if (v == binding.readButton) {
            if (newsRequest != null) {
                showConfirmReadDialog()
            }
        } else if (v == binding.deleteButton) {
            showDeleteDialog()
        }
    }
}
