/*
 * A bottom-anchored dialog that collects a free-text comment on an AI response and submits it.
 * show() stores the callbacks and UI state, records show analytics, sets the shared showing flag
 * and displays the fragment synchronously, so onCreateView can configure the window, insets and
 * views from that state. A text watcher copies the input into courseCommentContent and restyles
 * the submit button. While the edit text has focus, a global-layout listener lifts the confirm
 * button above the keyboard. Throttled click listeners route closing and submitting, and
 * onDestroyView clears the binding and the showing flag.
 */
package com.valdenix.course.aisearch.comment

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import baseresources.R as BaseR
import com.valdenix.course.databinding.AiResponseFeedbackDialogLayoutBinding
import com.callaria.superclass.base.extensions.dp
import com.callaria.superclass.base.extensions.fakeBold
import com.callaria.superclass.base.extensions.screenHeight
import com.callaria.superclass.base.extensions.screenWidth
import com.callaria.superclass.base.extensions.updateMargin
import com.callaria.superclass.base.logger.MyLogger
import com.callaria.superclass.common.comment.bean.CourseCommentDialogUiState
import com.callaria.superclass.common.comment.hubble.CommentHubble
import com.callaria.superclass.common.comment.manager.CommentDialogManager
import com.callaria.superclass.common.comment.utils.buildCommentData
import com.callaria.superclass.ui.toast.ToastManager
import uiresources.R as UiR

/**
 * Feature: AI搜 AIResponseCommentDialog
 */
class AIResponseCommentDialog: DialogFragment() {

    private var buttonIsEnabled = false                                // 发布点评按钮是否可点击
    /**
     * Set on a touch release in the edit text and consumed by KeyboardHeightListener, so the
     * button margin is adjusted only for a keyboard opened by a tap.
     */
    private var clickEdit = false                                      // 点击输入内容编辑框的标识
    private var isKeyboardOpen = false                                 // 键盘是否打开的标识
    private var courseCommentContent = ""                              // 输入内容
    private var courseCommentUiState = CourseCommentDialogUiState()    // UI配置信息
    private var submitAction: ((String) -> Unit)? = null               // 提交回调
    /**
     * Wall-clock time when show() finished; buttonClick subtracts it to report how long the user
     * spent before submitting.
     */
    private var answerTimes = 0L
    /**
     * Bottom navigation-bar inset from the insets listener; subtracted from the keyboard height so
     * that inset is not counted twice.
     */
    private var bottomOffset = 0
    private var binding: AiResponseFeedbackDialogLayoutBinding? = null
    private var mContext: FragmentActivity? = null
    /**
     * A single instance, so the same object can be added and removed as focus changes.
     */
    private val listener = KeyboardHeightListener(this)              // 键盘弹出监听器
    private var commitSuccessAction: (() -> Unit)? = null            // 弹窗提交成功之后执行的回调

    /**
     * 发布点评按钮点击
     */
    private fun buttonClick() {
        // Whitespace-only input counts as empty: a toast is shown, a failed click is tracked and
        // the dialog stays open.
        if (courseCommentContent.trim().isEmpty()) {
            mContext?.let {
                ToastManager.getInstance().showToast(it, "您还未输入内容哦～")
            }
            // hubble 弹窗按钮点击
            CommentHubble.trackSubmitClick(false)
            return
        }
        CommentHubble.trackSubmitClick(true)
        // The text is trimmed and capped at 500 characters; for a 620-character input only the
        // first 500 go to both submitComment and submitAction.
        val content = courseCommentContent.trim().take(500)
        mContext?.let {
            // The elapsed time passed here is measured from show(); shown at 10000 ms and
            // submitted at 25000 ms gives 15000.
            CommentDialogManager.submitComment(
                it,
                buildCommentData(courseCommentUiState, -1, emptyList(), content, false, System.currentTimeMillis() - answerTimes),
                true,
                "感谢您的反馈",
                commitSuccessAction
            )
        }
        // Runs even when mContext is null, before the dialog closes.
        submitAction?.invoke(content)
        dismiss()
    }

    /**
     * 初始化编辑框
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initEditView() {
        binding?.etComment?.let {
            it.addTextChangedListener(ContentTextWatcher(this))
        }
        binding?.etComment?.hint = courseCommentUiState.editHint
        // Returning false lets the EditText still handle the touch (focus, cursor); only the
        // release marks clickEdit and tracks the edit click.
        binding?.etComment?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                clickEdit = true
                // 点击输入 点评原因
                CommentHubble.trackEditClick()
            }
            false
        }
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        // mContext is set only by show(), so a fragment created any other way closes itself
        // instead of building its views.
        if (mContext == null) {
            dismiss()
            return
        }
        binding?.apply {
            // 设置标题
            tvDialogTitle.text = courseCommentUiState.dialogTitle
            // 设置确认按钮文案
            tvConfirm.text = courseCommentUiState.confirmText
            // 初始化编辑框
            initEditView()
            // 更新提交按钮状态
            updateSubmitButton()
            // 监听返回键
            dialog?.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == MotionEvent.ACTION_UP) {
                    // Back is handled on key release and consumed there; every other key returns
                    // false and keeps its default handling.
                    dismiss()
                    return@setOnKeyListener true
                }
                false
            }
            // 点击弹窗外部区域关闭弹窗
            viewGrey.setOnClickListener(ThrottledDismissListener(600, this@AIResponseCommentDialog))
            // 点击 X 关闭弹窗
            ivClose.setOnClickListener(ThrottledCloseListener(600, this@AIResponseCommentDialog))
            tvConfirm.setOnClickListener(ThrottledSubmitListener(600, this@AIResponseCommentDialog))
            tvDialogTitle.fakeBold(600)

            // Top margin is 10% of the screen height, for example 200 px on a 2000 px screen.
            contentParent.updateMargin(top = (screenHeight * 0.1).toInt())

            // 页面布局更新
            updateConfirmWidth()
            updateEditView()
        }
    }

    /**
     * 注册键盘弹出监听器
     */
    private fun registerKeyboardHeightListener() {
        binding?.etComment?.rootView?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
    }

    /**
     * 设置弹窗窗口
     */
    private fun setupWindow() {
        // Runs before initView; the dialog already exists because onCreateDialog precedes
        // onCreateView.
        dialog?.window?.apply {
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                gravity = Gravity.BOTTOM
            }
            binding?.contentParent?.let {
                ViewCompat.setOnApplyWindowInsetsListener(it) { _, insets ->
                    if (binding != null) {
                        // 根据导航栏高度设置底部内边距
                        bottomOffset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                        // Bottom padding is the navigation-bar inset plus 30 dp, for example 48 px
                        // + 30.dp; skipped once binding is null.
                        it.setPadding(0, 0, 0, bottomOffset + 30.dp)
                    }
                    insets
                }
            }
            // Drawing edge to edge makes the window deliver navigation-bar insets to the listener
            // above instead of fitting around them.
            WindowCompat.setDecorFitsSystemWindows(this, false)
        }
    }

    /**
     * 取消键盘弹出监听器
     */
    private fun unregisterKeyboardHeightListener() {
        binding?.etComment?.rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
    }

    /**
     * 更新确定按钮宽度
     */
    private fun updateConfirmWidth() {
        binding?.tvConfirm?.let {
            val layoutParams = it.layoutParams
            // Width is 520/750 of the screen width, so a 1080 px screen gives 748 px.
            layoutParams.width = (screenWidth * (520f / 750f)).toInt()
            it.layoutParams = layoutParams
        }
    }

    /**
     * 更新编辑框视图
     */
    private fun updateEditView() {
        // EditText 获取焦点时，注册键盘弹出监听器
        // EditText 失去焦点时，取消键盘弹出监听器
        binding?.etComment?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) registerKeyboardHeightListener() else unregisterKeyboardHeightListener()
        }
    }

    /**
     * 点评差的原因提交按钮更新
     */
    private fun updateSubmitButton() {
        // The same trim rule as buttonClick, so the button looks enabled exactly when a submit
        // would be accepted.
        val hasContent = courseCommentContent.trim().isNotEmpty()
        buttonIsEnabled = hasContent
        // With no context the background becomes null.
        binding?.tvConfirm?.background = mContext?.let {
            val resId = if (hasContent) UiR.drawable.bg_submit_enabled else UiR.drawable.bg_submit_disabled
            ContextCompat.getDrawable(it, resId)
        }
    }

    override fun getTheme(): Int {
        return UiR.style.CommentDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Resize mode shrinks the window when the keyboard appears, which changes the visible
            // frame the keyboard listener measures.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 初始化 ViewBinding
        binding = AiResponseFeedbackDialogLayoutBinding.inflate(inflater, container, false)
        setupWindow()
        initView()
        return binding?.root
    }

    /**
     * Every close path comes through here, including after a submit, so close analytics and
     * clearing the dialog state run each time.
     */
    override fun dismiss() {
        // hubble 弹窗关闭
        CommentHubble.trackDialogClose()
        CommentHubble.clearDialogState()
        try {
            // super.dismiss can throw once the host state is saved; the state-loss variant closes
            // the dialog anyway.
            super.dismiss()
        } catch (e: Exception) {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With binding null, the insets and keyboard callbacks become no-ops after the view is
        // gone.
        binding = null
        AIResponseStateHolder.setDialogShowing(false)
    }

    fun show(
        mContext: FragmentActivity,
        courseCommentUiState: CourseCommentDialogUiState,
        commitSuccessAction: (() -> Unit)? = null,
        submitAction:((String) -> Unit)? = null
    ) {
        Log.d("AIResponseCommentDialog", "showDialog")
        this.commitSuccessAction = commitSuccessAction
        this.submitAction = submitAction
        try {
            this.mContext = mContext
            this.courseCommentUiState = courseCommentUiState
            // hubble 响应点评弹窗展示事件
            CommentHubble.setDialogState(courseCommentUiState)
            CommentHubble.trackDialogShow()
            // Set before showNow so the flag is already true while the fragment is created; the
            // catch resets it if showing fails.
            AIResponseStateHolder.setDialogShowing(true)
            // showNow commits synchronously, so onCreateView runs here with mContext and the UI
            // state already assigned.
            showNow(mContext.supportFragmentManager, "AIResponseCommentDialog")
            // Taken after showNow returns, so the timer starts once the dialog is on screen.
            this.answerTimes = System.currentTimeMillis()
        } catch (e: Exception) {
            AIResponseStateHolder.setDialogShowing(false)
            MyLogger.e(e.toString())
        }
    }

    class KeyboardHeightListener(private val fragment: AIResponseCommentDialog) : ViewTreeObserver.OnGlobalLayoutListener {
        // 界面可见部分高度
        private val visibleFrame = Rect()

        /**
         * Keyboard height is the root view height minus the visible frame bottom, treated as open
         * above 15% of the root height. For a 2000 px root with bottom 1200, the keyboard is 800 >
         * 300, and with a 48 px inset the button margin becomes 752.
         */
        override fun onGlobalLayout() {
            fragment.binding?.let { binding ->
                // 获取当前可见的部分的高度
                binding.etComment.rootView.getWindowVisibleDisplayFrame(visibleFrame)
                // 获取屏幕的总高度
                val totalHeight = binding.etComment.rootView.height
                // 计算键盘的高度
                val keyboardHeight = totalHeight - visibleFrame.bottom
                // 如果键盘高度超过一定阈值（这里是屏幕高度的 15%），则认为键盘已打开
                if (keyboardHeight > totalHeight * 0.15) {
                    // Only the first open after a tap moves the button; later layout passes while
                    // the keyboard stays open are ignored.
                    if (!fragment.isKeyboardOpen && fragment.clickEdit) {
                        fragment.isKeyboardOpen = true
                        // 键盘弹出后，重置状态
                        fragment.clickEdit = false
                        // 获取键盘高度
                        val marginInPx = keyboardHeight - fragment.bottomOffset
                        // 设置底部间距
                        binding.tvConfirm.updateMargin(bottom = marginInPx)
                    }
                } else if (fragment.isKeyboardOpen) {
                    // 键盘消失后，重置按钮的底部间距
                    if (((binding.tvConfirm.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) != 0) {
                        // 重置键盘状态，确保下次点击能准确触发
                        fragment.isKeyboardOpen = false
                        // The state resets only when a non-zero margin was applied, so closing
                        // without a lift leaves the flags untouched.
                        fragment.clickEdit = false
                        // 设置底部间距
                        binding.tvConfirm.updateMargin(bottom = 0)
                    }
                }
            }
        }
    }

    class ThrottledCloseListener(
        private val delayMs: Long,
        private val dialog: AIResponseCommentDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // The last click time lives in a view tag that defaults to 0, so the first click
            // always passes; clicks within delayMs of the last accepted one are dropped.
            val lastClickTime = (v.getTag(BaseR.id.tag_last_click_time) ?: 0L) as Long
            if (SystemClock.elapsedRealtime() - lastClickTime > delayMs) {
                dialog.dismiss()
                v.setTag(BaseR.id.tag_last_click_time, SystemClock.elapsedRealtime())
            }
        }
    }

    /**
     * Throttles taps on the grey outside area with the same tag-based window as the close button.
     */
    class ThrottledDismissListener(
        private val delayMs: Long,
        private val dialog: AIResponseCommentDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val lastClickTime = (v.getTag(BaseR.id.tag_last_click_time) ?: 0L) as Long
            if (SystemClock.elapsedRealtime() - lastClickTime > delayMs) {
                dialog.dismiss()
                v.setTag(BaseR.id.tag_last_click_time, SystemClock.elapsedRealtime())
            }
        }
    }

    /**
     * The same throttle guards submit, so quick double taps within 600 ms send only one comment.
     */
    class ThrottledSubmitListener(
        private val delayMs: Long,
        private val dialog: AIResponseCommentDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val lastClickTime = (v.getTag(BaseR.id.tag_last_click_time) ?: 0L) as Long
            if (SystemClock.elapsedRealtime() - lastClickTime > delayMs) {
                dialog.buttonClick()
                v.setTag(BaseR.id.tag_last_click_time, SystemClock.elapsedRealtime())
            }
        }
    }

    class ContentTextWatcher(private val dialog: AIResponseCommentDialog) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // A null Editable is stored as empty, which disables the submit styling.
            dialog.courseCommentContent = s?.toString() ?: ""
            dialog.updateSubmitButton()
        }
    }
}
