package com.valdenix.ui.util

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity

/**
 * 监听软键盘高度：从创建起测量 activity 窗口被键盘挡住的高度，变化时回调（收起时为 0）
 */
class KeyboardHeightProvider(activity: FragmentActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    private val decorView = activity.window.decorView
    private val visibleFrame = Rect()
    private var keyboardHeight = 0
    private var listener: ((Int) -> Unit)? = null

    init {
        decorView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    fun setKeyboardHeightListener(listener: ((Int) -> Unit)?) {
        this.listener = listener
    }

    override fun onGlobalLayout() {
        decorView.getWindowVisibleDisplayFrame(visibleFrame)
        val rootHeight = decorView.rootView.height
        // Less than 15% of the window is taken by system bars, not by a keyboard.
        val height = (rootHeight - visibleFrame.bottom).takeIf { it > rootHeight * 0.15 } ?: 0
        if (height != keyboardHeight) {
            keyboardHeight = height
            listener?.invoke(height)
        }
    }

    fun dismiss() {
        decorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
