/*
 * Shows a warning's details, its attachments, a downloadable video, a floating live-stream view
 * and a drawer with the handling records. The WarnResponse passed as "uid" supplies the id used
 * for every load. WarnViewModel delivers the detail, the records and the update results through
 * observed data. The detail is loaded directly once permissions are cached, and after permissions
 * are loaded otherwise. Details and records are reloaded after a successful update or a
 * WarnDetailEvent. onCreate must run initViews before initData because initData uses the view
 * model that initViews creates.
 */
package com.dorvolia.land.warn.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.dorvolia.land.R
import com.dorvolia.land.base.event.WarnDetailEvent
import com.dorvolia.land.main.response.WarnResponse
import com.dorvolia.land.ui.BaseActivity
import com.dorvolia.land.view.WarningInfoView
import com.dorvolia.land.view.fly.FloatVideoView
import com.dorvolia.land.view.fly.FloatingMagnetView
import com.dorvolia.land.warn.response.WarnDetail
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.databinding.DataBindingUtil
import unnamed.ImageLoader
import unnamed.Logger
import unnamed.MagnetViewListener
import unnamed.WarnPermissionManager
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.VideoDownloader
import unnamed.WarnDetailBinding
import unnamed.WarnRecordAdapter
import unnamed.WarnViewModel

@Route(path = "/hknative/warn/detail")
open class WarnDetailActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: WarnDetailBinding
    /**
     * Set from the launch intent in initData; its id keys every detail and record request.
     */
    lateinit var data: WarnResponse

    lateinit var warnRecordAdapter: WarnRecordAdapter
    lateinit var viewModel: WarnViewModel
    /**
     * Set only by bindDetail, so it stays uninitialized until the first non-null detail arrives.
     */
    lateinit var warnDetail: WarnDetail

    private fun bindDetail(detail: WarnDetail?) {
        // A null detail leaves the screen and warnDetail unchanged.
        if (detail != null) {
            warnDetail = detail
            // The reason row shows the name from the launch data, not a field of the loaded
            // detail.
            binding.reasonRow.valueText.text = data.name
            val level = detail.level
            // Level "1" maps to high and "2" to medium; any other value, including null, shows
            // low.
            if (level == "1") {
                binding.levelRow.valueText.setText(R.string.warn_level_high)
            } else if (level == "2") {
                binding.levelRow.valueText.setText(R.string.warn_level_mid)
            } else {
                binding.levelRow.valueText.setText(R.string.warn_level_low)
            }
            binding.positionRow.valueText.text = detail.shipName
            binding.vehicleRow.valueText.text = detail.videoPoints
            binding.companyRow.valueText.text = detail.tenantName

            if (!TextUtils.isEmpty(warnDetail.videoSecret)) {
                binding.secretText.text =
                    String.format(getString(R.string.warn_secret), warnDetail.videoSecret)
                binding.secretText.visibility = View.VISIBLE
            } else {
                binding.secretText.visibility = View.GONE
            }

            val warningAttachmentVoList = warnDetail.warningAttachmentVoList
            // Old views are cleared first, so a reload after an update does not duplicate
            // attachments.
            binding.attachmentLayout.removeAllViews()
            if (warningAttachmentVoList.isNotEmpty()) {
                for (attachment in warningAttachmentVoList) {
                    val view = WarningInfoView(this)
                    view.setData(attachment)
                    binding.attachmentLayout.addView(view)
                }
            }
        }
    }

    private fun downloadVideo() {
        // Guards against a tap before the detail has loaded, when warnDetail would throw on
        // access.
        if (!::warnDetail.isInitialized) return
        val url = ImageLoader.normalizeUrl(warnDetail.videoAddress)
        // 取地址最后一个 "/" 之后的部分作为文件名
        val name = url.substring(url.lastIndexOf("/") + 1)
        val video = VideoDownloader.getInstance().getFile(name)
        try {
            // Any earlier copy is deleted so the download writes a fresh file; deletion errors are
            // ignored.
            if (video.exists()) {
                video.delete()
            }
        } catch (e: Exception) {
        }

        showDefaultLoading()
        VideoDownloader.getInstance().download(url, name, object : VideoDownloader.Callback {
            override fun onFailure() {
                dismissLoading()
                // On failure the download button is shown again and any partial file is removed so
                // a retry starts clean.
                binding.downloadButton.visibility = View.VISIBLE
                try {
                    if (video.exists()) {
                        video.delete()
                    }
                } catch (e: Exception) {
                }
            }

            override fun onSuccess(path: String?) {
                dismissLoading()
                if (path != null) {
                    playVideo(path)
                }
            }

            override fun onProgress(progress: Int) {
            }

        })
    }

    private fun initData() {
        binding.viewModel = viewModel
        binding.clickListener = this

        data = intent.getSerializableExtra("uid") as WarnResponse
        // Sets the record time from the launch data before any request returns.
        viewModel.recordTime.value = data.createTime

        // 加载详情
        val permissions = WarnPermissionManager.getInstance().permissions
        if (permissions.isNotEmpty()) {
            // Permissions already cached in the shared manager mean the detail can be requested
            // directly.
            viewModel.loadWarnDetail(data.id) // 已经加载过权限，直接加载详情
        } else {
            viewModel.loadPermissions(data.id) // 如果没有加载过权限，加载权限
        }

        // 加载记录
        viewModel.loadWarnRecords(data.id)
    }

    private fun initViews() {
        setupStatusBar()

        // Created here, before initData runs, because initData and every observer below need it.
        viewModel = ViewModelProvider(this).get(WarnViewModel::class.java)
        binding.titleBar.setTitle(R.string.warn_detail_title)

        binding.reasonRow.labelText.setText(R.string.warn_detail_reason)
        binding.levelRow.labelText.setText(R.string.warn_detail_level)
        binding.positionRow.labelText.setText(R.string.warn_detail_position)
        binding.vehicleRow.labelText.setText(R.string.warn_detail_vehicle)
        binding.companyRow.labelText.setText(R.string.warn_detail_company_name)
        binding.companyRow.iconView.visibility = View.GONE

        binding.photoToggle.setOnClickListener(this)
        binding.downloadButton.setOnClickListener(this)
        binding.openDrawerButton.setOnClickListener(this)
        binding.closeDrawerButton.setOnClickListener(this)

        binding.floatingView.setMagnetViewListener(object : MagnetViewListener {
            override fun onTap(magnetView: FloatingMagnetView?) {
                // A tap starts the floating player only when a stream URL is present; otherwise it
                // does nothing.
                if (!TextUtils.isEmpty(viewModel.streamUrl.value)) {
                    binding.floatVideoView.visibility = View.VISIBLE
                    binding.floatVideoView.url = viewModel.streamUrl.value.toString()
                    binding.floatVideoView.startPlayback()
                }
            }

        })
        binding.floatVideoView.clickListener = (object : FloatVideoView.UrlClickListener {
            override fun onUrlClick(url: String?) {
                // Opens the play screen with the detail, the stream URL, the deal type and whether
                // the stream is paused, then hides the floating player.
                ARouter.getInstance().build("/hknative/warn/play")
                    .withSerializable("uid", warnDetail)
                    .withSerializable("COMMON_ID", url)
                    .withInt("room_id", viewModel.dealType)
                    .withBoolean("key_deal_warn", viewModel.streamPaused.value == true)
                    .navigation()
                binding.floatVideoView.hide()
            }
        })

        // Locked closed, the drawer cannot be swiped open; it opens only through openDrawerButton.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        warnRecordAdapter = WarnRecordAdapter(this)

        binding.recordList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recordList.adapter = warnRecordAdapter

        // Jzvd 相关配置
        binding.videoPlayer.fullscreenButton.visibility = View.INVISIBLE
        binding.videoPlayer.fullscreenButton.isClickable = false
        binding.videoPlayer.startButton.setImageResource(R.mipmap.icon_pause)

        // 数据观察
        viewModel.warnDetail.observe(this) { warnDetail -> bindDetail(warnDetail) }
        viewModel.warnRecords.observe(this, androidx.lifecycle.Observer { warnRecordList ->
            if (warnRecordList != null) {
                warnRecordAdapter.clear()
                warnRecordAdapter.setRecords(warnRecordList.records)
            }
            // Both a null list and a list with zero records show the empty-state icon and hint.
            if (warnRecordList != null && warnRecordList.records.size > 0) {
                binding.emptyView.visibility = View.GONE
            } else {
                binding.emptyView.setIcon(R.mipmap.no_detail_img)
                binding.emptyView.setTitle(R.string.empty_LIST_HINT)
                binding.emptyView.visibility = View.VISIBLE
            }
        })
        viewModel.updateSuccess.observe(this, androidx.lifecycle.Observer { success ->
            if (success == true) {
                ToastUtils.showShort(R.string.warn_deal_success)
                // After a successful update, details and records are reloaded so the screen
                // reflects the change.
                viewModel.loadWarnDetail(data.id)
                viewModel.loadWarnRecords(data.id)
            }
        })
    }

    fun playVideo(path: String) {
        // 隐藏下载
        binding.downloadButton.visibility = View.GONE
        // 重置播放控件
        binding.videoPlayer.reset()
        // 释放播放器资源
        Jzvd.releaseAllVideos()
        // 显示播放控件
        binding.videoPlayer.visibility = View.VISIBLE
        // 设置播放
        binding.videoPlayer.setUp(path, "")
        binding.videoPlayer.startButton.setImageResource(R.mipmap.icon_pause)
        // 开始播放
        binding.videoPlayer.startButton.performClick()
    }

    override fun onBackPressed() {
        // Back closes an open drawer first and leaves the activity only when the drawer is already
        // closed.
        if (binding.drawerLayout.isDrawerOpen(binding.drawerContent)) {
            binding.drawerLayout.closeDrawer(binding.drawerContent)
            return
        }
        super.onBackPressed()
    }

    override fun onClick(v: View?) {
        if (v == binding.photoToggle) {
            val photoVisibility: Int
            // The label and arrow describe the action the next tap will perform: "show" while the
            // attachments are hidden, "hide" while they are visible.
            if (binding.attachmentLayout.visibility == View.VISIBLE) {
                binding.photoToggle.setText(R.string.warn_detail_show_photo)
                binding.photoToggle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null, resources.getDrawable(R.mipmap.btn_bottom_right), null
                )
                photoVisibility = View.GONE
            } else {
                binding.photoToggle.setText(R.string.warn_detail_hide_photo)
                binding.photoToggle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null, resources.getDrawable(R.mipmap.btn_top_right), null
                )
                photoVisibility = View.VISIBLE
            }
            binding.attachmentLayout.visibility = photoVisibility
        } else if (v == binding.downloadButton) {
            downloadVideo()
        } else if (v == binding.openDrawerButton) {
            binding.drawerLayout.openDrawer(binding.drawerContent)
        } else if (v == binding.closeDrawerButton) {
            binding.drawerLayout.closeDrawer(binding.drawerContent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.warn_detail_layout)
        initViews()
        initData()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen stops all Jzvd playback and the floating stream.
        Jzvd.releaseAllVideos()
        binding.floatVideoView.hide()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWarnDetailEvent(event: WarnDetailEvent?) {
        Logger.log("Warndetail", "WarnDetailEvent")
        viewModel.loadWarnDetail(data.id)
        viewModel.loadWarnRecords(data.id)
    }
}
