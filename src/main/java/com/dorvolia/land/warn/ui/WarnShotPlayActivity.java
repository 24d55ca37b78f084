/*
 * Plays a live camera stream for an intrusion alert with LibVLC, and lets the user take, save or
 * act on a snapshot of it. The stream URL comes from the intent or, when that is empty, from a
 * WarnLiveController request built from the alert's WarnDetail; playMedia opens whatever streamUrl
 * holds. Player events become Handler messages that switch the view between loading, playing and
 * stopped states, and lifecycle callbacks stop and reopen playback. Rotation and new video sizes
 * both go through updateVideoLayout, which sizes the video view from the dimensions that
 * onNewVideoLayout stores and from the static aspectMode.
 */
package com.dorvolia.land.warn.ui;

import android.annotation.TargetApi;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.dorvolia.land.login.BaseFullActivity;
import com.dorvolia.land.video.request.VideoResponse;
import com.dorvolia.land.warn.controller.WarnLiveController;
import com.dorvolia.land.warn.request.WarnLiveRequest;
import com.dorvolia.land.warn.response.WarnDetail;

import java.util.ArrayList;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IVLCVout;

import androidx.databinding.DataBindingUtil;
import unnamed.DensityHelper;
import unnamed.ImageSaveUtils;
import unnamed.ImageSaver;
import unnamed.LiveViewModel;
import unnamed.Logger;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorvolia.land.R;
import unnamed.ScreenHelper;
import unnamed.StatusBarHelper;
import unnamed.WarnShotPlayBinding;

/**
 * @desc 入侵实时预览视频
 */
@Route(path = "/hknative/warn/play")
public class WarnShotPlayActivity extends BaseFullActivity implements View.OnClickListener, IVLCVout.OnNewVideoLayoutListener {
    // 码流类型
    public int streamType = 1;
    /**
     * Created in initPlayer and released together with mediaPlayer in onDestroy; most player code
     * checks both for null before use.
     */
    public LibVLC libVlc = null;
    public MediaPlayer mediaPlayer = null;
    public WarnShotPlayBinding binding;
    /**
     * Time of the last TimeChanged event, or of construction; any player event that arrives more
     * than 5000 ms later brings up the loading indicator.
     */
    public long lastEventTime = System.currentTimeMillis();
    /**
     * Frame size, visible size and the sample aspect ratio sarNum/sarDen, all set by
     * onNewVideoLayout; while they are zero, updateVideoLayout returns before it resizes the view.
     */
    public int videoHeight = 0;
    public int videoWidth = 0;
    public int visibleHeight = 0;
    public int visibleWidth = 0;
    public int sarNum = 0;
    public int sarDen = 0;
    public LiveViewModel viewModel;
    public WarnLiveRequest liveRequest;
    public WarnDetail warnDetail = null;
    public String streamUrl;

    /**
     * Path of the snapshot file written when the user chooses to act on the alert; it is passed on
     * as IMAGE_URL.
     */
    public String imagePath = "";
    /**
     * Read from the key_deal_warn intent extra; decides whether the snapshot buttons appear in
     * either orientation.
     */
    public boolean dealEnabled = true;
    // 视频缩放模式
    public static int aspectMode = 2;

    /**
     * 处理vlc播放的事件----主要做超时判断
     */
    public Handler messageHandler = new Handler() {
        // Reuses MediaPlayer.Event type codes as message what values; only Buffering, Playing and
        // Stopped change the view.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MediaPlayer.Event.Buffering: // 超时，显示加载中
                    showLoading();
                    break;
                case MediaPlayer.Event.Playing:
                    hideLoading();//播放成功，隐藏loading
                    break;
                case MediaPlayer.Event.Stopped: // 停止播放
                    showPlayOverlay();//显示黑色背景和右下角重新打开视频图标
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 获取截图
     */
    public Bitmap snapshot;

    /**
     * Works only while playing. It grabs the current frame from the video view, shows it in the
     * panel for the requested orientation and puts the black overlay over the video.
     */
    public final void captureSnapshot() {
        if (!isPlayerPlaying()) {
            ToastUtils.showShort(R.string.warn_play_not_playing);
            return;
        }
        snapshot = binding.videoView.getBitmap();
        if (isLandscape()) {
            binding.landscapeShot.getRoot().setVisibility(View.VISIBLE);
            binding.portraitShot.getRoot().setVisibility(View.GONE);
            binding.landscapeShot.shotImage.setImageBitmap(snapshot);
        } else {
            binding.landscapeShot.getRoot().setVisibility(View.GONE);
            binding.portraitShot.getRoot().setVisibility(View.VISIBLE);
            binding.portraitShot.shotImage.setImageBitmap(snapshot);
        }
        // 显示黑色背景
        showPlayOverlay();
    }

    public final void setLandscape() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public void setPortrait() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * 初始化播放器
     */
    public final void initPlayer() {
        // Releases any earlier player and LibVLC before it builds new ones, so repeated calls
        // don't keep the previous instances alive.
        if (mediaPlayer != null && libVlc != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            libVlc.release();
        }
        // 初始化播放器参数
        ArrayList<String> options = new ArrayList<>();
        options.add("-vvv"); // verbosity

        // The -vvv option turns on verbose LibVLC logging.
        libVlc = new LibVLC(this, options);
        // 播放器初始化
        mediaPlayer = new MediaPlayer(libVlc);
        mediaPlayer.getVLCVout().setVideoView(binding.videoView);
        mediaPlayer.setVideoScale(MediaPlayer.ScaleType.SURFACE_BEST_FIT);//（画面跟窗口一样大小）和窗口大小紧密相连
        // A null aspect ratio and a scale of 0 leave sizing inside the surface to VLC.
        mediaPlayer.setAspectRatio(null);
        mediaPlayer.setScale(0);
        /**
         * 播放器事件接口
         */
        mediaPlayer.setEventListener(new MediaPlayer.EventListener() {
            @Override
            public void onEvent(MediaPlayer.Event event) {
                Logger.debug("MediaPlayer", "" + event.type + ",playstate:" + mediaPlayer.getPlayerState());
                // The gap is measured from the last TimeChanged. For example, with a TimeChanged
                // at 0 s and the next event at 6 s, Buffering is sent and loading shows; if that
                // event is itself Playing or TimeChanged, its case below hides loading again.
                if ((System.currentTimeMillis() - lastEventTime) > 5000) {
                    // 超过5秒没有进度更新，显示加载中
                    messageHandler.sendEmptyMessage(MediaPlayer.Event.Buffering);
                }
                switch (event.type) {
                    case MediaPlayer.Event.Playing:
                        messageHandler.sendEmptyMessage(MediaPlayer.Event.Playing);
                        break;
                    case MediaPlayer.Event.TimeChanged:
                        // Only TimeChanged refreshes lastEventTime, and it also counts as Playing,
                        // so loading stays hidden while time advances.
                        lastEventTime = System.currentTimeMillis();
                        messageHandler.sendEmptyMessage(MediaPlayer.Event.Playing);
                        break;
                    case MediaPlayer.Event.Stopped:
                        messageHandler.sendEmptyMessage(MediaPlayer.Event.Stopped);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 初始化控件
     */
    public final void initViews() {
        matchScreenHeight(binding.topLayout);
        matchScreenHeight(binding.landscapeShot.panelLayout);
        //从上个页面获得对应的数据
        warnDetail = (WarnDetail) getIntent().getSerializableExtra("uid");
        streamUrl = getIntent().getStringExtra("COMMON_ID");
        // 是否显示预警处理按钮
        dealEnabled = getIntent().getBooleanExtra("key_deal_warn", true);
        if (dealEnabled) {
            binding.shotButton.setVisibility(View.VISIBLE);
        } else {
            binding.shotButton.setVisibility(View.GONE);
        }

        // A URL from the intent takes priority; otherwise the URL is requested for warnDetail, and
        // with neither, nothing plays.
        if (!TextUtils.isEmpty(streamUrl)) {
            // On first creation mediaPlayer is still null here, so playMedia returns at once;
            // playback starts from onResume, after initPlayer has created the player.
            playMedia();
        } else {
            if (warnDetail != null) {
                requestLiveStream();
            }
        }

        viewModel = new ViewModelProvider(this).get(LiveViewModel.class);
        // Any emitted value, true or false, dismisses the loading animation.
        viewModel.loading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean requestCompleted) {
                dismissLoading();// 结束加载动画
            }
        });
        binding.backButton.setOnClickListener(this);
        binding.landscapeShotButton.setOnClickListener(this);
        binding.shotButton.setOnClickListener(this);
        binding.fullscreenButton.setOnClickListener(this);
        binding.exitFullscreenButton.setOnClickListener(this);
        binding.portraitShot.retakeButton.setOnClickListener(this);
        binding.landscapeShot.retakeButton.setOnClickListener(this);
        binding.portraitShot.saveButton.setOnClickListener(this);
        binding.landscapeShot.saveButton.setOnClickListener(this);
        binding.portraitShot.dealButton.setOnClickListener(this);
        binding.landscapeShot.dealButton.setOnClickListener(this);
        initPlayer();
    }

    // 获取当前的屏幕方向
    public final boolean isLandscape() {
        // Compares the requested orientation, so it follows setLandscape and setPortrait calls
        // rather than the current Configuration.
        return getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    @Override
    public void onClick(View v) {
        // The checks are separate ifs, and each view matches at most one of them; exit fullscreen
        // acts only while landscape is requested.
        if (v == binding.fullscreenButton) {
            setLandscape();
        }
        if (v == binding.exitFullscreenButton && isLandscape()) {
            setPortrait();
        }
        if (v == binding.backButton) {
            finish();
        }
        if (v == binding.shotButton || v == binding.landscapeShotButton) { // 横竖屏截图按钮
            captureSnapshot();
        }
        if (v == binding.portraitShot.retakeButton || v == binding.landscapeShot.retakeButton) { // 重新截取-横竖屏
            binding.landscapeShot.getRoot().setVisibility(View.GONE);
            binding.portraitShot.getRoot().setVisibility(View.GONE);
            // The stream is reopened from streamUrl, since the snapshot panel put the overlay up.
            playMedia();
        }
        if (v == binding.portraitShot.saveButton || v == binding.landscapeShot.saveButton) { // 保存入相册-横竖屏
            // Saves the bitmap from the last captureSnapshot call to the album.
            ImageSaver.saveToAlbum(this, snapshot);
            ToastUtils.showShort(R.string.image_saved);
        }
        if (v == binding.portraitShot.dealButton || v == binding.landscapeShot.dealButton) {
            // 添加处理
            imagePath = ImageSaveUtils.saveBitmap("HKCamera", snapshot);
            finish();
            ARouter.getInstance().build("/hknative/warn/deal")
                    .withSerializable("uid", warnDetail)
                    .withInt("room_id", 2)// 此页面类型区分
                    .withString("IMAGE_URL", imagePath)
                    .navigation();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Both orientations use full width; landscape also takes full height, while portrait uses
        // a fixed 250 dp, the same height that updateVideoLayout assumes for portrait.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.videoContainer.getLayoutParams();
        if (isLandscape()) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.fullscreenButton.setVisibility(View.GONE); // 横屏放大按钮
            binding.exitFullscreenButton.setVisibility(View.VISIBLE); // 横屏缩小按钮
            binding.topMenuBackground.setVisibility(View.GONE);// 顶部菜单背景
            binding.shotButton.setVisibility(View.GONE); // 右下角截图按钮
            // Landscape swaps the corner snapshot button for the landscape one, and each is shown
            // only when dealEnabled is true.
            binding.landscapeShotButton.setVisibility(dealEnabled ? View.VISIBLE : View.GONE); // 横屏预警按钮
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = DensityHelper.dpToPx(this, 250);
            binding.videoContainer.setLayoutParams(params);
            binding.fullscreenButton.setVisibility(View.VISIBLE); // 横屏放大按钮
            binding.exitFullscreenButton.setVisibility(View.GONE); // 横屏缩小按钮
            binding.topMenuBackground.setVisibility(View.VISIBLE);// 顶部菜单背景
            binding.shotButton.setVisibility(dealEnabled ? View.VISIBLE : View.GONE); // 右下角截图按钮
            binding.landscapeShotButton.setVisibility(View.GONE); // 横屏预警按钮
        }
        binding.videoContainer.setLayoutParams(params);
        // Recomputes the video size for the resized container.
        updateVideoLayout();
    }

    /**
     * 生命周期：  activity创建
     *
     * @params savedInstanceState    本次activity如果是由上次异常终止的时候重建的，那么会有上次保存的状态信息
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_play_shot);
        initViews();
    }

    /**
     * 生命周期：  activity 销毁,或者强制销毁  释放资源
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops playback first, then releases the player before LibVLC and nulls both, so later
        // calls such as playMedia or isPlayerPlaying return early.
        stopPlaybackIfPlaying();
        if (mediaPlayer != null && libVlc != null) {
            mediaPlayer.release();
            libVlc.release();
            mediaPlayer = null;
            libVlc = null;
        }
    }

    /**
     * 监听视频高宽变化
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onNewVideoLayout(IVLCVout vlcVout, int width, int height, int visibleWidth, int visibleHeight, int sarNum, int sarDen) {
        // Called by the VLC video output once attachViews(this) in playMedia has registered this
        // activity; stores the sizes that updateVideoLayout reads.
        this.videoWidth = width;
        this.videoHeight = height;
        this.visibleWidth = visibleWidth;
        this.visibleHeight = visibleHeight;
        this.sarNum = sarNum;
        this.sarDen = sarDen;
        updateVideoLayout();
    }

    /**
     * 生命周期：  onResume
     */
    @Override
    public void onResume() {
        super.onResume();
        // 页面处于不可见再恢复的时候
        if (mediaPlayer != null && libVlc != null) {
            // With streamType 2 the stream is stopped and shown as stopped before it is reopened
            // on each resume; otherwise playMedia reopens streamUrl directly.
            if (streamType == 2) { // 每次回来都停止播放
                mediaPlayer.stop();
                showPlayOverlay(); // 每次都出来显示加载中，还是黑屏显示该效果
            }
            playMedia();
        }
    }

    /**
     * 生命周期：  onStop
     */
    @Override
    public void onStop() {
        super.onStop();
        // 停止正在播放的视频
        if (mediaPlayer != null && libVlc != null) {
            // Stops only when the player is playing, then shows the overlay; onResume reopens the
            // stream.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                showPlayOverlay(); // 每次都出来显示加载中，还是黑屏显示该效果
            }
        }
    }

    /**
     * 播放器是否在播放
     */
    public final boolean isPlayerPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * 显示播放加载中状态
     */
    public final void showLoading() {
        // showLoading, hideLoading and showPlayOverlay set the overlay, progress bar and
        // fullscreen button together. In landscape the fullscreen button stays hidden because exit
        // fullscreen is shown instead.
        binding.overlayLayout.setVisibility(View.GONE);  // 黑色背景及其加载控件
        binding.progressBar.setVisibility(View.VISIBLE); // 播放进度条
        if (isLandscape()) {
            binding.fullscreenButton.setVisibility(View.GONE);  // 全屏按钮
        } else {
            binding.fullscreenButton.setVisibility(View.VISIBLE);  // 全屏按钮
        }
    }

    /**
     * 隐藏播放加载中状态
     */
    public final void hideLoading() {
        binding.overlayLayout.setVisibility(View.GONE);  // 黑色背景及其加载控件
        binding.progressBar.setVisibility(View.GONE); // 播放进度条
        if (isLandscape()) {
            binding.fullscreenButton.setVisibility(View.GONE);  // 全屏按钮
        } else {
            binding.fullscreenButton.setVisibility(View.VISIBLE);  // 全屏按钮
        }
    }

    /**
     * 黑色背景显示+右下角按钮显示
     */
    public final void showPlayOverlay() { // 播放按钮显示
        binding.progressBar.setVisibility(View.GONE); // 待播放
        binding.overlayLayout.setVisibility(View.VISIBLE);  // 黑色背景及其加载控件
        binding.fullscreenButton.setVisibility(View.GONE);  // 全屏按钮
    }

    /**
     * 播放器存在且正在播放时停止播放
     */
    public final void stopPlaybackIfPlaying() {
        if (mediaPlayer != null && libVlc != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            showPlayOverlay();
        }
    }

    /**
     * 请求实时视频流地址
     */
    public final void requestLiveStream() {
        // showDefaultLoading comes from the base activity and is dismissed in both callbacks
        // below; any current playback is stopped before the new URL is requested.
        showDefaultLoading();
        if (mediaPlayer != null && libVlc != null) {
            mediaPlayer.stop();
            showPlayOverlay(); // 每次都出来显示加载中，还是黑屏显示该效果
        }
        WarnLiveController liveController =
                new WarnLiveController(this, new WarnLiveController.ResultListener() {

                    // Nothing happens on completion; loading is dismissed in onSuccess and
                    // onError.
                    @Override
                    public void onLoading() {

                    }

                    @Override
                    public void onSuccess(VideoResponse response) {
                        dismissLoading();
                        // A null result only dismisses loading and leaves the previous streamUrl
                        // in place.
                        if (response != null) {
                            // The returned stream URL replaces streamUrl, which playMedia and
                            // onResume then use.
                            streamUrl = response.streamUrl;
                            playMedia();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Also reached with a null Throwable when the server reports failure.
                        dismissLoading();
                        showPlayOverlay();
                    }
                });
        // startTime and endTime stay null for this live request.
        liveRequest = new WarnLiveRequest();
        // warnDetail must be non-null here; initViews calls this only when it is.
        liveRequest.channelId = warnDetail.getChannel();
        liveRequest.platform = "sturgeon";
        liveRequest.clientType = "5";
        liveRequest.streamQuality = "01";   //  码流质量
        // streamType is sent as its decimal string, so 1 becomes "1".
        liveRequest.streamType = streamType + ""; //  码流类型
        liveRequest.shipId = warnDetail.getShipId(); // 船舶Id
        liveController.requestWarnLive(liveRequest);
    }

    /**
     * 播放视频Rtsp流程
     */
    public final void playMedia() {
        // Without a player nothing happens. Views are reattached on each call so the output
        // targets the current videoView with this activity as layout listener, even when no URL is
        // set yet.
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.getVLCVout().detachViews();
        mediaPlayer.getVLCVout().setVideoView(binding.videoView);
        mediaPlayer.getVLCVout().attachViews(this);
        if (TextUtils.isEmpty(streamUrl)) {
            return;
        }
        Media media = new Media(libVlc, Uri.parse(streamUrl));
        // streamType 1 adds the :rtsp-tcp option, which makes VLC carry RTSP over TCP.
        if (streamType == 1) {
            media.addOption(":rtsp-tcp");
        }
        // Enables hardware decoding and forces it on.
        media.setHWDecoderEnabled(true, true);
        mediaPlayer.setMedia(media);
        media.release();//添加完-libvlc会自动释放资源
        mediaPlayer.play();
        // The progress bar stays visible until a Playing or TimeChanged event hides it.
        binding.progressBar.setVisibility(View.VISIBLE); // 播放进度条显示
    }

    /**
     * 重新setLayoutParams，横竖屏最大化拉伸
     */
    public final void updateVideoLayout() {
        double videoW;
        int videoH;
        int screenW = ScreenHelper.getScreenWidth();
        // The portrait target is the screen width by 250 dp; landscape uses the screen width minus
        // the status bar and 44 dp, by the full screen height.
        int screenH = DensityHelper.dpToPx(this, 250);
        // 横屏根据宽度计算高度
        if (isLandscape()) {
            screenW = ScreenHelper.getScreenWidth() - StatusBarHelper.getStatusBarHeight(this) - DensityHelper.dpToPx(this, 44);
            screenH = ScreenHelper.getScreenHeight();
        }
        // A zero dimension ends the update before the player is touched.
        if (screenW * screenH == 0) {
            return;
        }
        if (mediaPlayer == null) {
            return;
        }
        // The window size goes to VLC even while the video size is still unknown.
        mediaPlayer.getVLCVout().setWindowSize(screenW, screenH);
        ViewGroup.LayoutParams lp = binding.videoView.getLayoutParams();
        // Zero until onNewVideoLayout has reported a frame size.
        if (videoWidth * videoHeight == 0) {
            return;
        }
        // 只有宽和高都是MATCH_PARENT宽度的时候，才会自适应
        if (lp.width == lp.height && lp.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            // This runs only while the view is still MATCH_PARENT in both directions; once the
            // pixel sizes set at the end of this method are in place, it no longer runs.
            mediaPlayer.setAspectRatio(null);
            mediaPlayer.setScale(0);
        }
        double dw = screenW;
        double dh = screenH;
        boolean isPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        // In landscape, the width and height are swapped when they disagree with it, so dw
        // follows the screen's horizontal side.
        if (screenW < screenH && !isPortrait) {
            dw = screenH;
            dh = screenW;
        }
        // Non-square pixels widen the visible width by sarNum/sarDen. For example, 720 x 576 with
        // a SAR of 16/15 gives videoW 768 and ar 768/576 ≈ 1.33.
        if (sarDen == sarNum) {
            videoW = visibleWidth;
            videoH = visibleHeight;
        } else { // 视频分辨率_宽度
            videoW = (double) visibleWidth * sarNum / sarDen;
            videoH = visibleHeight;
        }
        double ar = videoW / (double) videoH;
        double dar = dw / dh;
        // aspectMode is static, so a change applies to every instance; its default of 2 keeps the
        // full target size.
        switch (aspectMode) {
            // For example, a target of 1080 x 750 (dar 1.44) with ar 1.33: dar is larger, so the
            // width becomes 750 × 1.33 = 1000 and the video fits inside the target.
            case 0:
                // 动态比例，最大化填充
                if (dar < ar) {
                    dh = dw / ar;
                } else {
                    dw = dh * ar;
                }
                break;
            // The test is the reverse of mode 0: with the same numbers the height becomes 1080 /
            // 1.33 ≈ 810, so the video covers the target and overflows it.
            case 1:
                // 固定比列，最大化铺满
                if (dar >= ar) {
                    dh = dw / ar; /* horizontal */
                } else {
                    dw = dh * ar; /* vertical */
                }
                break;
            case 2:
                // 填充
                break;
            case 3:
                // 16:9
                ar = 16.0 / 9.0;
                if (dar < ar) {
                    dh = dw / ar;
                } else {
                    dw = dh * ar;
                }
                break;
            case 4:
                // 4:3
                ar = 4.0 / 3.0;
                if (dar < ar) {
                    dh = dw / ar;
                } else {
                    dw = dh * ar;
                }
                break;
            // Uses the SAR-corrected visible size in pixels.
            case 5:
                // 原始大小
                dh = videoH;
                dw = videoW;
                break;
        }
        // Set display size
        lp.width = (int) Math.ceil(dw * videoWidth / visibleWidth);
        lp.height = (int) Math.ceil(dh * videoHeight / visibleHeight);
        // Both sizes above scale from the visible area up to the full decoded frame. For example,
        // dw 1000 with videoWidth 736 and visibleWidth 720 gives a width of ceil(1022.2) = 1023.
        binding.videoView.setLayoutParams(lp);
        binding.videoView.invalidate();
    }

}
