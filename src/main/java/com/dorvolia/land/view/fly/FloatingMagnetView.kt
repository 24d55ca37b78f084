/*
 * Draggable frame that follows the finger and, on release, animates to 13 pixels inside the nearer
 * left or right side of its parent, keeping its top within the parent's height. Touch down records
 * positions and bounds and cancels any running slide, move drags, and up snaps and reports a short
 * press to the listener as a tap. updateBounds must run before snapping so that mScreenWidth and
 * screenHeight match the parent. On rotation to landscape it keeps the earlier Y, then restores it
 * when the view snaps back in portrait.
 */
package com.dorvolia.land.view.fly

import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.math.max
import kotlin.math.min
import unnamed.MagnetViewListener
import unnamed.StatusBarHelper

/**
 * magnet view when place on screen margins.
 * <pre>
 * Desc: 只负责拖动和吸附边缘动画。show/hide 不在这里处理。
 * </pre>
 */
class FloatingMagnetView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context!!, attrs, defStyleAttr) {
    private var touchDownRawX = 0f
    private var touchDownRawY = 0f
    private var startX = 0f

    // onTouchEvent 手指按下时，view的y坐标
    private var startY = 0f

    // 将 view 移动到指定位置的动画
    var mMoveAnimator: MoveAnimator? = null
    /**
     * Largest x that keeps the view inside the parent (parent width minus view width), not the
     * parent width itself.
     */
    var mScreenWidth = 0
    private var screenHeight = 0
    private var statusBarHeight = 0

    private var touchDownTime = 0L

    // 点击时回调的监听
    private var magnetListener: MagnetViewListener? = null
    /**
     * Last side chosen by isNearLeftEdge; onConfigurationChanged reuses it.
     */
    private var isNearLeft = true

    // 横屏时保存的Y坐标
    private var savedY = 0f

    init {
        initMoveAnimator()
    }

    /**
     * 设置可以贴边
     */
    private fun initMoveAnimator() {
        mMoveAnimator = MoveAnimator()
        statusBarHeight = StatusBarHelper.getStatusBarHeight(context)
        isClickable = true
    }

    fun setMagnetViewListener(magnetListener: MagnetViewListener?) {
        this.magnetListener = magnetListener
    }

    /**
     * 靠左是true, 靠右是false
     */
    private fun isNearLeftEdge(): Boolean {
        // Compares x with half of the largest x: with a maximum x of 800, x 399 is left and x 400
        // is right.
        isNearLeft = x < mScreenWidth / 2
        return isNearLeft
    }

    /**
     * Judged by time alone, so a quick drag of any distance under 150 ms also counts as a tap.
     */
    private fun isTap(): Boolean = System.currentTimeMillis() - touchDownTime < 150

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 保存 手指按下时View当前的 x 和 y值
                saveTouchDown(event)
                updateBounds()
                // Stops a running snap so it does not fight the new drag.
                mMoveAnimator!!.cancel()
            }

            MotionEvent.ACTION_MOVE -> {
                onDrag(event)
            }

            MotionEvent.ACTION_UP -> {
                // Clears savedY first, so a release snaps to where the view was dropped rather
                // than to a Y saved during rotation.
                clearSavedY()
                snapToEdge()

                if (isTap()) dispatchTap()
            }
        }
        return true
    }

    private fun saveTouchDown(event: MotionEvent) {
        startX = x
        startY = y
        touchDownRawX = event.rawX
        touchDownRawY = event.rawY
        touchDownTime = System.currentTimeMillis()
    }

    private fun onDrag(event: MotionEvent){
        // x follows the finger freely, while y is clamped between the status bar height and the
        // parent height minus the view height.
        x = startX + event.rawX  - touchDownRawX
        var dragY = startY + event.rawY - touchDownRawY
        //控件位移时，top不能超过statusHeight，对称bottom也有限制
        if (dragY < statusBarHeight) dragY = statusBarHeight.toFloat()
        y = if (dragY > screenHeight - height) (screenHeight - height).toFloat() else dragY
    }

    private fun dispatchTap() {
        magnetListener?.onTap(this)
    }

    // 保存竖屏时 播放器的Y坐标位置
    fun saveYIfLandscape(isLandscape: Boolean) {
        if (isLandscape) savedY = y
    }

    //清除保存的Y坐标，避免其他操作得到不正确的Y坐标
    fun clearSavedY() { savedY = 0f }

    private fun moveBy(dx: Float, dy: Float) {
        x += dx
        y += dy
    }

    fun snapToEdge(isTranXBull: Boolean = isNearLeftEdge(), isOnlyBackChange: Boolean = false) {
        // 左边距 或 右边距
        val disX : Float = if (isTranXBull) 13f else mScreenWidth - 13f
        // 默认需要 top跟手指放开时的位置齐平
        var disY:Float = y
        // A savedY of 0 means nothing is saved, so a saved Y of exactly 0 is not restored.
        // isOnlyBackChange keeps the current y and leaves savedY in place.
        if (!isOnlyBackChange && savedY != 0f) {
            disY = savedY
            clearSavedY()
        }
        // Clamps to the range 0 to parent height minus view height: with a parent of 1000, a view
        // of 200 and a Y of 950, the result is 800.
        val finalY = min(max(0f, disY), (screenHeight - height).toFloat())
        mMoveAnimator!!.startMove(disX, finalY)
    }

    fun updateBounds() {
        val parent = parent as ViewGroup
        mScreenWidth = parent.width - width
        screenHeight = parent.height
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (parent == null) return
        val isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE

        saveYIfLandscape(isLandscape)
        (parent as ViewGroup).post {
            updateBounds()
            snapToEdge(isNearLeft, isLandscape)
        }
    }

    inner class MoveAnimator : Runnable {
        private val handler = Handler(Looper.getMainLooper())
        private var destinationX = 0f
        private var destinationY = 0f
        private var startingTime: Long = 0

        fun startMove(x: Float, y: Float) {
            destinationX = x
            destinationY = y
            startingTime = System.currentTimeMillis()
            handler.post(this)
        }

        fun cancel(){
            handler.removeCallbacks(this)
        }

        override fun run() {
            // Stops animating once the view is out of the hierarchy.
            if (rootView == null || rootView.parent == null) {
                return
            }
            // 进度最大为1，动画时长400ms
            val progress = min(1f, (System.currentTimeMillis() - startingTime) / 400f)
            val deltaX = (destinationX - x) * progress
            val deltaY = (destinationY - y) * progress
            moveBy(deltaX, deltaY)
            // 未到终点时继续下一帧
            if (progress < 1) {
                // Reposts itself on the main looper until done; cancel removes the pending run.
                handler.post(this)
            }
        }
    }

    companion object
}
