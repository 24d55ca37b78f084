/*
 * Lets the user handle a warning: enter a description, pick handler persons and attach up to three
 * uploaded images, then submit everything through DealPersonViewModel. Images come from the picker
 * (request code 4098), from a camera capture path or from an "IMAGE_URL" extra. Each image is
 * compressed on an IO thread and then uploaded, and the returned URL is added to imageAdapter. The
 * candidate and selected person lists and the submit result arrive through the view model's
 * observed data. A successful submit posts WarnDetailEvent and closes the screen.
 */
package com.dorvolia.land.warn.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.dorvolia.image.model.GLImage
import com.dorvolia.image.picker.option.ImagePickerOption
import com.dorvolia.land.R
import com.dorvolia.land.base.BaseRequest
import com.dorvolia.land.base.UploadController
import com.dorvolia.land.base.event.WarnDetailEvent
import com.dorvolia.land.login.BaseFullActivity
import com.dorvolia.land.network.model.BaseResponse
import com.dorvolia.land.notice.bean.UploadResponse
import com.dorvolia.land.warn.dialog.DealPersonDialog
import com.dorvolia.land.warn.response.WarnDealPerson
import com.dorvolia.land.warn.response.WarnDetail
import java.io.File
import org.greenrobot.eventbus.EventBus
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import androidx.databinding.DataBindingUtil
import unnamed.DealPersonAdapter
import unnamed.DealPersonViewModel
import unnamed.DensityHelper
import unnamed.FileHelper
import unnamed.ImageAdapter
import unnamed.ImageCompressor
import unnamed.ImagePickerBuilder
import unnamed.ImagePickerLauncher
import unnamed.ImagePickerManager
import unnamed.ItemSpaceDecoration
import unnamed.Logger
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.WarnDealBinding

@Route(path = "/hknative/warn/deal")
class WarnDealActivity : BaseFullActivity(), DealPersonAdapter.Listener, ImageAdapter.Listener,
    View.OnClickListener {
    override fun onAddPerson() {
        // Passes the currently selected people together with the full candidate list that the
        // persons observer keeps filled.
        DealPersonDialog(this, personAdapter.data, dealPersons)
            .showAllowingStateLoss(supportFragmentManager, "DealPersonDialog")
    }

    override fun onAddImage() {
        val option = ImagePickerBuilder.create()
            .setMultiSelect(true)
            .setPickType(ImagePickerOption.PickType.Image)
            .setShowCamera(true)
            .setCrop(false)
            .setMaxCount(3 - imageAdapter.itemCount + 1)
        ImagePickerManager.getInstance().setOption(option)
        // The request code 4098 must match the check in onActivityResult, or the picked images are
        // never uploaded.
        ImagePickerLauncher.launch(this, 4098, option, -1)
    }

    override fun onDeleteImage(url: String, pos: Int) {
        // Deleting may drop the image count below three, so the video button is re-evaluated here.
        refreshAddButton()
    }

    private var imageUrl: String? = null

    lateinit var binding: WarnDealBinding
    lateinit var warnDetail: WarnDetail
    lateinit var dealPersonViewModel: DealPersonViewModel
    lateinit var personAdapter: DealPersonAdapter
    val dealPersons: MutableList<WarnDealPerson> = mutableListOf()
    lateinit var imageAdapter: ImageAdapter
    /**
     * Sent as the handling type on submit; it comes from the "room_id" extra and defaults to 2.
     */
    private var handleType: Int = 2
    /**
     * Taken from the "capture_video" extra; GONE keeps the video button hidden permanently.
     */
    private var captureVideoVisibility = View.GONE

    private fun refreshAddButton() {
        // The video button is only ever shown when the caller enabled it, and then only while
        // fewer than three images are attached.
        if (captureVideoVisibility == View.GONE) {
            binding.videoButton.visibility = View.GONE
            return
        }
        if (imageAdapter.data.size >= 3) {
            binding.videoButton.visibility = View.GONE
        } else {
            binding.videoButton.visibility = View.VISIBLE
        }
    }

    private fun uploadImage(path: String?) {
        // Logs the size in megabytes, so 2,097,152 bytes logs as 2.0.
        Logger.log("uploadFile", "before length:${FileHelper.getFileLength(path) / 1024f / 1024}")
        Observable.just(path)
            .subscribeOn(Schedulers.io())
            .map { ImageCompressor.compress(path) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<String>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable?) {
                }

                override fun onNext(path: String) {
                    Logger.log(
                        "uploadFile",
                        "after length:${FileHelper.getFileLength(path) / 1024f / 1024}"
                    )
                    uploadToServer(path)
                }
            })
    }

    private fun initView() {
        dealPersonViewModel = ViewModelProvider(this).get(DealPersonViewModel::class.java)
        imageUrl = intent.getStringExtra("IMAGE_URL")

        captureVideoVisibility = intent.getIntExtra("capture_video", View.GONE)

        binding.videoButton.visibility = captureVideoVisibility

        binding.titleBar.setTitle(R.string.warn_deal_title)

        binding.submitButton.setOnClickListener(this)
        binding.videoButton.setOnClickListener(this)

        warnDetail = intent.getSerializableExtra("uid") as WarnDetail
        handleType = intent.getIntExtra("room_id", 2)

        imageAdapter = ImageAdapter()
        binding.imageList.layoutManager = GridLayoutManager(this, 3)
        binding.imageList.adapter = imageAdapter
        imageAdapter.setListener(this)

        personAdapter = DealPersonAdapter(this)
        binding.personList.layoutManager = GridLayoutManager(this, 3)
        binding.personList.adapter = personAdapter
        binding.personList.addItemDecoration(ItemSpaceDecoration(DensityHelper.dp(this, 10f)))

        // Candidates are loaded for the ship of the warning being handled.
        dealPersonViewModel.loadPersons(warnDetail.shipId)

        dealPersonViewModel.persons.observe(this) {
            // The candidate list is replaced wholesale; a null value leaves it empty.
            dealPersons.clear()
            if (it != null) {
                dealPersons.addAll(it)
            }
        }

        dealPersonViewModel.selectedPersons.observe(this) {
            personAdapter.setItems(it)
        }

        dealPersonViewModel.submitResult.observe(this) {
            // Loading is dismissed on every result, but the screen closes only on success.
            dismissLoading()
            if (it != null && it.success) {
                ToastUtils.showShort(R.string.warn_deal_success)
                // Posts the event type that WarnDetailActivity handles in onWarnDetailEvent to
                // reload details and records.
                EventBus.getDefault().post(WarnDetailEvent())
                finish()
            }
        }

        personAdapter.setListener(this)

        // An image handed over at launch is uploaded right away, without the picker.
        if (!TextUtils.isEmpty(imageUrl)) {
            uploadImage(imageUrl)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 4098 && resultCode == Activity.RESULT_OK) {
            if (data!!.hasExtra("extra_result_items")) {
                val list: ArrayList<GLImage> =
                    data.getSerializableExtra("extra_result_items") as ArrayList<GLImage>
                for (item: GLImage in list) {
                    // Each picked image is compressed and uploaded on its own, so URLs are added
                    // in completion order.
                    uploadImage(item.path)
                }
            } else if (data.hasExtra("RESULT_EXTRA_CAPTURE_PATH")) {
                // 照相
                val path = data.getStringExtra("RESULT_EXTRA_CAPTURE_PATH")
                uploadImage(path)
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.submitButton) {
            val content = binding.contentInput.text
            // 检查内容
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort(R.string.warn_deal_input_hint)
                return
            }
            showDefaultLoading()
            // Sends the uploaded image URLs and the selected persons as they are at this moment;
            // uploads still running are not included.
            dealPersonViewModel.submit(
                warnDetail.id,
                content.toString(),
                handleType.toString(),
                imageAdapter.data,
                personAdapter.data
            )
        } else if (v == binding.videoButton) {
            // Opens the play screen with the same warning under the "uid" key.
            ARouter.getInstance()
                .build("/hknative/warn/play")
                .withSerializable("uid", warnDetail)
                .navigation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView, which reads every view through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_warn_deal)
        initView()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // For an already running instance, a newly delivered image URL is uploaded the same way as
        // at creation.
        imageUrl = intent?.getStringExtra("IMAGE_URL")
        if (!TextUtils.isEmpty(imageUrl)) {
            uploadImage(imageUrl)
        }
    }


    private fun uploadToServer(image: String) {
        val listener: UploadController.UploadListener = object : UploadController.UploadListener {
            override fun onSuccess(out: BaseResponse<UploadResponse>?) {
                if (out != null && out.success) {
                    // Only a successful response with a non-empty URL adds an image; in every
                    // onSuccess case the video button is refreshed.
                    if (out.result != null && !TextUtils.isEmpty(out.result.url)) {
                        imageAdapter.addImage(out.result.url)
                    }
                }
                refreshAddButton()
            }

            override fun onError(e: Throwable?) {
            }
        }
        UploadController(this, listener)
            .upload(BaseRequest(), File(image))
    }
}
