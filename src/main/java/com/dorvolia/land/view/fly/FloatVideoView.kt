/*
 * Floating player panel that plays a stream URL with LibVLC inside an inflated layout, with close
 * and open buttons and a control layer. Player events arrive from LibVLC and are forwarded as
 * message codes to MessageHandler, which shows or hides the controls or stops playback on the
 * handler's looper. The player and its LibVLC instance are freed when the view leaves the window
 * and rebuilt when it returns, resuming if it was playing. startPlayback attaches the surfaces
 * with this view as layout listener, so frame geometry comes back through onNewVideoLayout, which
 * resizes the video view.
 */
package com.dorvolia.land.view.fly

import android.annotation.TargetApi
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dorvolia.land.R
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.interfaces.IVLCVout
import androidx.databinding.DataBindingUtil
import unnamed.DensityHelper
import unnamed.Logger
import unnamed.VideoLayoutBinding

class FloatVideoView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr), IVLCVout.OnNewVideoLayoutListener, View.OnClickListener {

    constructor(context: Context) : this(context, null, -1)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, -1)

    /**
     * Frame geometry from the last onNewVideoLayout: full buffer size, visible area, and the
     * sample aspect ratio as numerator and denominator.
     */
    private var videoWidth = 0
    private var videoHeight = 0
    private var visibleWidth = 0
    private var visibleHeight = 0
    private var sarNum = 0
    private var sarDen = 0
    private var modeBestFit = 0
    private lateinit var mMediaPlayer: MediaPlayer
    private lateinit var mLibVLC: LibVLC
    var clickListener: UrlClickListener? = null

    /**
     * Scaling modes matched in adjustVideoSize. aspectMode is fixed to modeFillParent, so that
     * branch is the one taken.
     */
    private val modeFitScreen = 1
    private val modeFillParent = 2
    private val modeRatio16x9 = 3
    private val modeRatio4x3 = 4
    private val modeOriginal = 5


    private val aspectMode = modeFillParent

    interface UrlClickListener {
        fun onUrlClick(url: String?)
    }

    var binding: VideoLayoutBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.float_video_layout, this, true)
    var url = ""

    /**
     * Time of the last TimeChanged event; a gap of more than five seconds makes the event listener
     * ask for the controls.
     */
    private var lastActiveTime: Long = System.currentTimeMillis()

    /**
     * released is true after onDetachedFromWindow has freed the player, so the lateinit fields
     * still point at freed objects; resumeOnAttach records whether it was playing at that moment.
     */
    private var released = false
    private var resumeOnAttach = false

    /**
     * Bound to the looper of the thread that constructs the view, so player events are handled
     * there rather than on LibVLC's thread.
     */
    private val handler: Handler = MessageHandler(this)

    init {
        binding.closeButton.setOnClickListener(this)
        binding.openButton.setOnClickListener(this)
        initPlayer()
    }

    private fun initPlayer() {
        // Frees an existing, unreleased player before a new one is built, so the old native
        // instances are not left alive when this runs again.
        if (::mMediaPlayer.isInitialized && !released) {
            mMediaPlayer.stop()
            mMediaPlayer.release()
            mLibVLC.release()
        }
        released = false
        val options = ArrayList<String>()
        // LibVLC options: RTSP over TCP and verbose logging.
        options.add("--rtsp-tcp")
        options.add("-vvv")
        mLibVLC = LibVLC(
            context, options
        )
        mMediaPlayer = MediaPlayer(mLibVLC)
        // Only the target view is set here; the surfaces are attached in startPlayback.
        mMediaPlayer.vlcVout.setVideoView(binding.videoView)
        mMediaPlayer.videoScale = MediaPlayer.ScaleType.SURFACE_BEST_FIT
        mMediaPlayer.aspectRatio = null
        mMediaPlayer.scale = 0f
        mMediaPlayer.setEventListener(MediaPlayer.EventListener { event ->
            Logger.log(
                "FloatVideoView",
                "${event.type},playstate:${mMediaPlayer.playerState}"
            )

            // 超过5秒没有播放进度时显示控制层
            if (System.currentTimeMillis() - lastActiveTime > 5000) {
                // The check runs on every event, before its type is examined, so any event
                // arriving 5 s or more after the last progress sends Buffering, which the handler
                // turns into showing the controls.
                handler.sendEmptyMessage(MediaPlayer.Event.Buffering)
            }
            when (event.type) {
                MediaPlayer.Event.Playing -> {
                    handler.sendEmptyMessage(MediaPlayer.Event.Playing)
                }
                // TimeChanged is the progress signal: it refreshes lastActiveTime and hides the
                // controls, just as Playing does.
                MediaPlayer.Event.TimeChanged -> {
                    lastActiveTime = System.currentTimeMillis()
                    handler.sendEmptyMessage(MediaPlayer.Event.Playing)
                }
                MediaPlayer.Event.Stopped -> {
                    handler.sendEmptyMessage(MediaPlayer.Event.Stopped)
                }
            }
        })
    }

    /**
     * Message codes reuse LibVLC event constants: Stopped stops playback, Buffering shows the
     * controls, and Playing hides them.
     */
    class MessageHandler(private val view: FloatVideoView) : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MediaPlayer.Event.Stopped -> {
                    view.stopPlayback()
                }
                MediaPlayer.Event.Buffering -> {
                    view.showControls()
                }
                MediaPlayer.Event.Playing -> {
                    view.hideControls()
                }
            }
            super.handleMessage(msg)
        }
    }

    private fun hideControls() {
        binding.controls.visibility = View.GONE
    }

    private fun showControls() {
        binding.controls.visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
        stopPlayback()
    }

    /**
     * Does nothing before initPlayer has run. It stops the player but does not release it, so
     * startPlayback can reuse it.
     */
    fun stopPlayback() {
        if (::mMediaPlayer.isInitialized) {
            Logger.log("FloatVideoView", "stop 开始：" + System.currentTimeMillis())
            mMediaPlayer.vlcVout.detachViews()
            mMediaPlayer.stop()
            Logger.log("FloatVideoView", "stop 结束：" + System.currentTimeMillis())
        }
    }

    fun startPlayback() {
        if (!::mMediaPlayer.isInitialized) return

        // Detaching and then reattaching rebinds the surfaces even if they were already attached;
        // attachViews(this) registers onNewVideoLayout as the layout listener.
        mMediaPlayer.vlcVout.detachViews()
        mMediaPlayer.vlcVout.setVideoView(binding.videoView)
        mMediaPlayer.vlcVout.attachViews(this)

        // With an empty url the surfaces stay attached but nothing plays.
        if (TextUtils.isEmpty(url)) return

        val uri = Uri.parse(url)
        val media = Media(mLibVLC, uri)
        media.setHWDecoderEnabled(true, true)
        mMediaPlayer.setMedia(media)
        // The local media reference is released once it has been handed to the player.
        media.release()
        mMediaPlayer.play()
    }

    /**
     * Sizes the video view inside a 230x130 dp window and returns early while the player or the
     * frame geometry is missing. The chosen mode fixes a display box, which is then scaled by
     * buffer size over visible size so the cropped border falls outside the view: a visible height
     * of 1080 in a 1088 buffer with a 260-pixel box gives ceil(260*1088/1080) = 262.
     */
    private fun adjustVideoSize() {
        val screenWidth = DensityHelper.dp(context, 230f);
        val screenHeight = DensityHelper.dp(context, 130f);
        if ((screenWidth * screenHeight) == 0) {
            return
        }
        if (!::mMediaPlayer.isInitialized) {
            return
        }

        mMediaPlayer.vlcVout.setWindowSize(screenWidth, screenHeight)

        var width: Double = screenWidth.toDouble()
        var height: Double = screenHeight.toDouble()
        val w: Double
        val h: Double

        val layoutParams: ViewGroup.LayoutParams = binding.videoView.layoutParams
        if ((videoHeight * videoWidth) == 0) {
            return
        }
        if (layoutParams.width == layoutParams.height && layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            mMediaPlayer.aspectRatio = null
            mMediaPlayer.scale = 0f
        }

        /* Swap the sides to follow the screen orientation */
        val isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        // In landscape, the sides are swapped so that the longer side is the width.
        if (screenWidth < screenHeight && !isPortrait) {
            val swap = width
            width = height
            height = swap
        }

        // Equal numerator and denominator, including both 0, means square pixels. Otherwise the
        // visible width is stretched: 1440 wide at 4:3 gives 1920.
        if (sarDen == sarNum) {
            /* No indication about the density, assuming 1:1 */
            w = visibleWidth.toDouble()
            h = visibleHeight.toDouble()

        } else {
            /* Use the specified aspect ratio */
            w = visibleWidth * sarNum.toDouble() / sarDen
            h = visibleHeight.toDouble()
        }

        /* Change the video size */
        val displayRatio = width / height
        val videoRatio = w / h
        // With modeFillParent the box stays the full window size. The other branches compare the
        // window ratio with the video or fixed ratio to fit or fill.
        when (aspectMode) {
            modeFillParent -> {
            }
            modeOriginal -> {
                height = h
                width = w
            }
            modeFitScreen -> {
                if (displayRatio >= videoRatio) height = width / videoRatio else  // horizontal
                    width = height * videoRatio
            }
            modeBestFit -> {
                if (displayRatio < videoRatio) height = width / videoRatio else  // horizontal
                    width = height * videoRatio
            }
            modeRatio16x9 -> {
                if (displayRatio < 16.0 / 9.0) height = width / (16.0 / 9.0) else  // horizontal
                    width = height * (16.0 / 9.0)
            }
            modeRatio4x3 -> {
                if (displayRatio < 4.0 / 3.0) height = width / (4.0 / 3.0) else  // horizontal
                    width = height * (4.0 / 3.0)
            }
            else -> {
            }
        }

        /* Set display size */
        layoutParams.width = Math.ceil(width * videoWidth / visibleWidth).toInt()
        layoutParams.height = Math.ceil(height * videoHeight / visibleHeight).toInt()

        binding.videoView.layoutParams = layoutParams
        binding.videoView.invalidate()
    }

    override fun onClick(v: View?) {
        // Close hides the panel and stops playback; open passes the current url to clickListener.
        if (v == binding.closeButton) {
            hide()
        } else if (v == binding.openButton) {
            clickListener?.onUrlClick(url)
        }

    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Rebuilds only if onDetachedFromWindow released the player, and resumes playback only if
        // it was playing at detach.
        if (released) {
            initPlayer()
            if (resumeOnAttach) {
                resumeOnAttach = false
                startPlayback()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unhooks the listener and drops queued messages before freeing the player and LibVLC,
        // then marks released so this runs once until the view is reattached.
        if (::mMediaPlayer.isInitialized && !released) {
            resumeOnAttach = mMediaPlayer.isPlaying
            mMediaPlayer.setEventListener(null)
            handler.removeCallbacksAndMessages(null)
            mMediaPlayer.vlcVout.detachViews()
            mMediaPlayer.stop()
            mMediaPlayer.release()
            mLibVLC.release()
            released = true
        }
    }

    // LIBVLC
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    override fun onNewVideoLayout(
        vout: IVLCVout?,
        width: Int,
        height: Int,
        visibleWidth: Int,
        visibleHeight: Int,
        sarNum: Int,
        sarDen: Int
    ) {
        // Called by LibVLC after attachViews when the frame geometry changes; stores it for
        // adjustVideoSize.
        videoWidth = width
        videoHeight = height
        this.visibleWidth = visibleWidth
        this.visibleHeight = visibleHeight
        this.sarNum = sarNum
        this.sarDen = sarDen
        adjustVideoSize()
    }

}
