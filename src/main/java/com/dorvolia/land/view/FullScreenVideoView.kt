/*
 * VideoView that, once the video's pixel size is known, measures itself so the video keeps its
 * aspect ratio while filling the offered width or height, so it may extend past its parent on the
 * other axis. Until a size is known, it takes the default size from the measure specs.
 */
package com.dorvolia.land.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.VideoView

/**
 * 全屏播放的VideoView
 * */
open class FullScreenVideoView : VideoView {
    private var videoWidth = 0
    private var videoHeight = 0
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Scales along one axis only. Portrait content takes the spec width and derives the height: a
     * 720x1280 video with width 1080 gives height 1080*1280/720 = 1920. Landscape content takes
     * the spec height and derives the width. Square content, and any case no branch catches, keeps
     * the spec size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (videoWidth != 0) {
            val width = getDefaultSize(0, widthMeasureSpec)
            var height = getDefaultSize(0, heightMeasureSpec)
            //竖屏内容
            if (videoWidth == videoHeight) {
                setMeasuredDimension(width, height)
            }
            if (videoHeight > videoWidth) {
                if (width > videoWidth) {
                    height = width * videoHeight / videoWidth
                    setMeasuredDimension(width, height)
                    return
                }
            }
            //横屏内容
            if (videoWidth > videoHeight) {
                if (height > videoHeight) {
                    setMeasuredDimension(videoWidth * height / videoHeight, height)
                    return
                }
            }
            if (videoHeight > videoWidth) {
                if (videoWidth > width) {
                    setMeasuredDimension(width, (width * videoHeight / videoWidth))
                    return
                }
            }

            //横屏内容
            if (videoWidth > videoHeight) {
                if (videoHeight > height) {
                    setMeasuredDimension(height * videoWidth / videoHeight, height)
                    return
                }
            }
            setMeasuredDimension(width, height)
        } else {
            // A zero video width means no size is known, so both sides come straight from the
            // measure specs.
            setMeasuredDimension(
                getDefaultSize(
                    0,
                    widthMeasureSpec
                ), getDefaultSize(0, heightMeasureSpec)
            )
        }
    }
}
