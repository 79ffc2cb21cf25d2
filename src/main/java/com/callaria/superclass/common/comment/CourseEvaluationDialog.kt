/*
 * Shows a bottom-anchored evaluation form as a DialogFragment. The form is a RecyclerView of
 * modules, and submit is allowed only once the adapter reports every item complete. show() must
 * run first: it stores the activity and state that initView needs, and creation happens inside
 * showNow. The soft keyboard is handled manually. The window does not resize, and
 * KeyboardHeightProvider heights drive extra bottom padding and a scroll so the focused field
 * clears the keyboard. All RecyclerView height changes go through applyMaxHeight, which merges
 * requests into one posted pass and caps the height to a share of the screen.
 */
package com.callaria.superclass.common.comment

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bjhl.hubble.sdk.autotrack.stub.FragmentHookStub
import com.valdenix.ui.util.KeyboardHeightProvider
import com.callaria.superclass.base.R as BaseR
import com.callaria.superclass.base.extensions.getDp
import com.callaria.superclass.base.extensions.getScreenHeight
import com.callaria.superclass.base.extensions.getScreenWidth
import com.callaria.superclass.base.logger.MyLogger
import com.callaria.superclass.comment.R
import com.callaria.superclass.comment.databinding.DialogCourseEvaluationLayoutBinding
import com.callaria.superclass.common.comment.adapter.EvaluationModuleListAdapter
import com.callaria.superclass.common.comment.bean.CourseEvaluationDialogUiState
import com.callaria.superclass.common.comment.bean.EvaluationModuleItemUiState
import com.callaria.superclass.common.comment.bean.EvaluationModuleTypeEnum
import com.callaria.superclass.common.comment.decoration.CourseEvaluationItemDecoration
import com.callaria.superclass.common.comment.hubble.CommentHubble
import com.callaria.superclass.common.comment.hubble.CourseEvaluationTracker
import com.callaria.superclass.common.comment.manager.CommentDialogManager
import com.callaria.superclass.common.comment.utils.toEvaluationSubmitData
import com.callaria.superclass.gtui.widget.dialog.GTUIDialog

/**
 * 课程评价主弹窗
 */
class CourseEvaluationDialog : DialogFragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView. Every posted runnable re-reads it, so
     * queued work stops once the view is gone.
     */
    protected var binding: DialogCourseEvaluationLayoutBinding? = null

    /**
     * Supplied only by show(). initView dismisses when it is null, so showing this fragment any
     * other way closes it at once.
     */
    private var mContext: FragmentActivity? = null

    /**
     * Cached result of isAllItemsComplete from the last updateSubmitButton call. buttonClick reads
     * this instead of asking the adapter again.
     */
    private var buttonIsEnabled = false

    private var softHeightProvider: KeyboardHeightProvider? = null
    /**
     * Flips only when the height crosses between zero and positive, so repeated positive heights
     * do not re-trigger the adjustment.
     */
    private var isKeyboardOpen = false
    private var lastKeyboardHeight = 0
    private var keyboardAdjusted = false           // 是否已完成键盘引起的布局调整
    private var savedRvScrollOffset = 0            // 键盘弹出前RV的滚动偏移
    /**
     * True while a posted applyMaxHeight pass is outstanding. Callbacks from every call merged
     * into that pass wait in pendingHeightSyncActions until the new height is applied.
     */
    private var pendingHeightSync = false
    private val pendingHeightSyncActions = mutableListOf<() -> Unit>()

    /**
     * Wall-clock milliseconds set right after showNow. Submit and draft subtract it to get the
     * answer duration. It stays 0 if show failed before that line.
     */
    var answerTimes = 0L

    /** 默认底部padding（px），键盘收起后恢复 */
    private val defaultRvBottomOffset: Int by lazy { 20.getDp() }
    /**
     * Gap kept between the bottom of the focused field and the top of the keyboard.
     */
    private val keyboardSafePadding: Int by lazy { 42.getDp() }
    /**
     * Cap on the dialog content as a share of screen height. For example, a 2000 px screen allows
     * 1600 px.
     */
    private var maxDialogHeightRatio = 0.8f

    /**
     * Replaced by the object passed to show(). The hasShown flags are set on this same object, so
     * the caller's instance sees them.
     */
    protected var courseCommentUiState = CourseEvaluationDialogUiState()
    private var commitSuccessAction: (() -> Unit)? = null

    /**
     * Lazy so requireContext runs only on first use in initView, when the fragment is attached.
     */
    private val moduleAdapter: EvaluationModuleListAdapter by lazy {
        EvaluationModuleListAdapter(requireContext())
    }

    /**
     * Uses 12 dp spacing and starts its bottom padding at the default offset. bottomPaddingPx is
     * reassigned while the keyboard is adjusted.
     */
    private val itemDecoration by lazy { CourseEvaluationItemDecoration(12.getDp(), defaultRvBottomOffset) }
    private var lastFocusedEditPosition = -1

    override fun getTheme(): Int = R.style.CommentDialog

    /**
     * TouchAwareDialog lets taps outside the focused field hide the keyboard. ADJUST_NOTHING stops
     * the window from resizing, because the dialog makes its own adjustment from keyboard heights.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        TouchAwareDialog(requireContext(), theme).apply {
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DialogCourseEvaluationLayoutBinding.inflate(inflater, container, false)
        // The dialog already exists from onCreateDialog here, so its window can be configured
        // before the views are wired.
        setupWindow()
        initView()
        return binding?.root
    }


    private fun setupWindow() {
        val win = dialog?.window ?: return
        win.attributes = win.attributes.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            gravity = Gravity.BOTTOM
        }
        // Lays the window out behind the system bars instead of insetting the content.
        WindowCompat.setDecorFitsSystemWindows(win, false)
    }

    /**
     * Confirm width and height cap both depend on screen size, so both are recomputed.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateConfirmWidth()
        applyMaxHeight()
    }

    /**
     * Unregistered before super so the keyboard provider stops calling into views being torn down.
     * binding is nulled last so pending posts bail out.
     */
    override fun onDestroyView() {
        unregisterKeyboardListener()
        super.onDestroyView()
        binding = null
    }

    private fun initView() {
        if (mContext == null) {
            dismiss()
            return
        }
        val binding = binding ?: return

        binding.rvCommentModules.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = moduleAdapter
            moduleAdapter.apply {
                setDialogState(courseCommentUiState)
                // Any item change can alter completeness and content height, so both the button
                // and the height are refreshed.
                setStateChangedListener { updateSubmitButton(); applyMaxHeight() }
                setEditFocusListener { pos -> this@CourseEvaluationDialog.lastFocusedEditPosition = pos }
            }
            addItemDecoration(itemDecoration)
            if (courseCommentUiState.moduleItemList.isNotEmpty()) {
                moduleAdapter.setFooterText("老师期待您的反馈呦～")
            }
        }

        updateConfirmWidth()
        applyMaxHeight()

        // Back is handled on ACTION_UP and consumed, so it never dismisses directly; the exit flow
        // decides.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                handleExitClick(); true
            } else false
        }

        // The grey overlay and the close icon both enter the exit flow, each throttled to one
        // accepted click per 600 ms.
        binding.viewGrey.setOnClickListener(ExitViewClickListener(600L, this))

        binding.ivClose.setOnClickListener(CloseViewClickListener(600L, this))

        binding.tvConfirm.setOnClickListener(SubmitViewClickListener(600L, this))

        updateSubmitButton()
        // Runs after the adapter is wired because it installs the focus callback on the adapter.
        registerKeyboardListener()
    }

    /**
     * Trace: heights 0 then 800 opens and adjusts; 820 only updates lastKeyboardHeight; 0 closes
     * and restores.
     */
    private fun onKeyboardHeightChanged(height: Int) {
        if (height > 0) {
            lastKeyboardHeight = height
            if (!isKeyboardOpen) {
                isKeyboardOpen = true
                adjustForKeyboardShow()
            }
        } else if (isKeyboardOpen) {
            isKeyboardOpen = false
            lastKeyboardHeight = 0
            adjustForKeyboardHide()
        }
    }

    /** 键盘弹出：根据焦点输入框位置，动态调整RV高度 */
    private fun adjustForKeyboardShow() {
        // At most one adjustment per keyboard session; adjustForKeyboardHide resets the flag.
        if (keyboardAdjusted) return

        // Posted so the field's position is read after layout. The state is checked again because
        // the keyboard may have closed meanwhile.
        binding?.rvCommentModules?.post {
            if (keyboardAdjusted || !isKeyboardOpen) return@post
            val rv = binding?.rvCommentModules ?: return@post
            val editText = moduleAdapter.getFocusedEditText() ?: return@post
            val loc = IntArray(2)
            editText.getLocationInWindow(loc)
            val editBottom = loc[1] + editText.height
            // Top of the keyboard in window coordinates. Example: root 2000 and keyboard 800 give
            // 1200. With the field bottom at 1250 and a safe padding of 126, overlap is 176.
            val rvBottom = rv.rootView.height - lastKeyboardHeight
            val overlap = editBottom - rvBottom + keyboardSafePadding

            // The field already clears the keyboard by the safe padding, so nothing changes.
            if (overlap <= 0) return@post

            keyboardAdjusted = true
            // Saved so adjustForKeyboardHide can scroll back to it.
            savedRvScrollOffset = rv.computeVerticalScrollOffset()

            // 给最后一个item加大底部padding，使其可以滚到输入框上方+安全距离
            itemDecoration.bottomPaddingPx = defaultRvBottomOffset + overlap
            // Forces decorations to run again so the larger padding applies to the last item.
            rv.invalidateItemDecorations()

            // 高度同步完成后再滚动overlap距离，使输入框露出
            applyMaxHeight {
                // The scroll waits for the height pass and one more layout. It is skipped if a
                // hide already reverted the adjustment.
                binding?.rvCommentModules?.post {
                    if (keyboardAdjusted) binding?.rvCommentModules?.scrollBy(0, overlap)
                }
            }
        }
    }

    /** 键盘收起：还原padding和滚动位置，并重新同步高度 */
    private fun adjustForKeyboardHide() {
        // Nothing to undo if the show step found no overlap.
        if (!keyboardAdjusted) return
        val rv = binding?.rvCommentModules ?: return
    
        itemDecoration.bottomPaddingPx = defaultRvBottomOffset
        rv.invalidateItemDecorations()
        val currentOffset = rv.computeVerticalScrollOffset()
        // Scrolls by the difference to return to the saved offset. For example, saved 300 and
        // current 476 give scrollBy(0, -176).
        rv.scrollBy(0, savedRvScrollOffset - currentOffset)
        applyMaxHeight()
        keyboardAdjusted = false
        savedRvScrollOffset = 0
    }

    /**
     * Calls made before the posted pass runs share one measurement. For example, three calls
     * produce one pass, and each of their callbacks then runs once.
     */
    private fun applyMaxHeight(afterSync: (() -> Unit)? = null) {
        val binding = binding ?: return
        afterSync?.let(pendingHeightSyncActions::add)
        if (pendingHeightSync) return
        pendingHeightSync = true
        binding.clContent.post {
            // The view was destroyed, so the flag and the queued callbacks are dropped.
            val b = this.binding ?: run { pendingHeightSync = false; pendingHeightSyncActions.clear(); return@post }
            val rv = b.rvCommentModules
            val recyclerWidth = getRecyclerMeasureWidth(rv, b.clContent.width)
            // Width is unknown before the first layout, so another pass is scheduled. Queued
            // callbacks stay in the list and run after that pass.
            if (recyclerWidth <= 0) {
                pendingHeightSync = false
                b.clContent.post { applyMaxHeight() }
                return@post
            }

            val maxHeight = (getScreenHeight() * maxDialogHeightRatio).toInt()
            // Height of everything in the content besides the list. Example: a 1600 cap, content
            // 1900 and list 1500 give other 400 and a list cap of 1200. A content height of 1800
            // is then clipped to 1200. The cap never drops below 100 dp.
            val otherHeight = (b.clContent.height - rv.height).coerceAtLeast(0)
            // Takes the larger of a fresh unbounded measure and the current scroll range, which
            // includes the keyboard padding.
            val contentHeight = maxOf(
                measureRecyclerContentHeight(rv, recyclerWidth),
                rv.computeVerticalScrollRange(),
            )
            val targetH = contentHeight.coerceAtMost(
                (maxHeight - otherHeight).coerceAtLeast(100.getDp())
            )

            rv.updateLayoutParams<ConstraintLayout.LayoutParams> { height = targetH }
            // The flag is cleared only after the new height has been laid out. Callbacks are
            // copied first, so any they queue start a fresh pass.
            rv.post {
                pendingHeightSync = false
                if (pendingHeightSyncActions.isEmpty()) return@post
                val actions = pendingHeightSyncActions.toList()
                pendingHeightSyncActions.clear()
                actions.forEach { it.invoke() }
            }
        }
    }

    /**
     * Until the list is laid out, its width is taken as the container width minus its horizontal
     * margins.
     */
    private fun getRecyclerMeasureWidth(recyclerView: RecyclerView, containerWidth: Int): Int {
        if (recyclerView.width > 0) return recyclerView.width
        val layoutParams = recyclerView.layoutParams as? ViewGroup.MarginLayoutParams
        val horizontalMargins = (layoutParams?.leftMargin ?: 0) + (layoutParams?.rightMargin ?: 0)
        return (containerWidth - horizontalMargins).coerceAtLeast(0)
    }

    private fun measureRecyclerContentHeight(recyclerView: RecyclerView, measureWidth: Int): Int {
        // An exact width with an unspecified height makes the list report its full content height
        // rather than its current bounded height.
        recyclerView.measure(
            View.MeasureSpec.makeMeasureSpec(measureWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        return recyclerView.measuredHeight.coerceAtLeast(0)
    }

    private fun updateConfirmWidth() {
        binding?.tvConfirm?.apply {
            val params = layoutParams
            // Width is a fixed fraction of screen width and is recomputed on configuration change.
            params.width = (getScreenWidth() * 0.6933333f).toInt()
            layoutParams = params
        }
    }

    private fun updateSubmitButton() {
        val enabled = moduleAdapter.isAllItemsComplete()
        buttonIsEnabled = enabled
        // Only the drawable changes; the view stays clickable, so disabled taps still reach
        // buttonClick.
        binding?.tvConfirm?.background = mContext?.let {
            ContextCompat.getDrawable(
                it,
                if (enabled) R.drawable.bg_fill_button_1 else R.drawable.bg_fill_button_10
            )
        }
    }

    fun buttonClick() {
        // Tracked before the check, so taps while disabled are recorded too.
        CommentHubble.trackSubmitClick(buttonIsEnabled)
        if (!buttonIsEnabled) return
        val items = moduleAdapter.getCollectedItems()
        if (shouldShowSubmitConfirmDialog(items)) showSubmitConfirmDialog(items)
        else submitComment(items)
    }

    // ---- 核心功能：提交/保存 ----

    private fun shouldShowSubmitConfirmDialog(items: List<EvaluationModuleItemUiState>): Boolean {
        // The confirmation appears at most once per state object; later short comments submit
        // directly.
        if (courseCommentUiState.hasShownSubmitConfirmDialog) return false
        // No COURSE module, or a null comment, means no confirmation.
        val length = getCourseCommentLength(items) ?: return false
        return length < courseCommentUiState.coinConfig.extraCoinMinLength
    }

    /** 课程评价中数字、字母和汉字的个数 */
    private fun getCourseCommentLength(items: List<EvaluationModuleItemUiState>): Int? =
        items.find { it.moduleType == EvaluationModuleTypeEnum.COURSE }
            ?.currentComment?.let { Regex("[0-9a-zA-Z\u4e00-\u9fa5]").findAll(it).count() }

    /** 提交评价并关闭弹窗 */
    fun submitComment(collectedItems: List<EvaluationModuleItemUiState>) {
        getEvaluationTracker().trackSubmit(collectedItems)
        // Computed once and used for both tracking and the submitted data.
        val times = System.currentTimeMillis() - answerTimes
        getEvaluationTracker().trackAnswerDuration(times)
        mContext?.let {
            // The success action goes to the manager. The dialog dismisses right after the call
            // and also when mContext is null.
            CommentDialogManager.commitEvaluation(
                it, courseCommentUiState.toEvaluationSubmitData(
                    hasShownConfirmDialog = courseCommentUiState.hasShownSubmitConfirmDialog,
                    answerTime = times,
                    collectedItems = collectedItems
                ), false, commitSuccessAction
            )
        }
        dismiss()
    }

    // ---- 退出/关闭逻辑 ----

    /**
     * 点击关闭时触发
     */
    fun handleExitClick() {
        getEvaluationTracker().trackCloseClick()
        val items = moduleAdapter.getCollectedItems()

        // After a draft exists or the exit dialog has appeared once, closing saves a draft and
        // leaves with no prompt.
        if (courseCommentUiState.hasDraft || courseCommentUiState.hasShownSubmitExitDialog) {
            // 已有草稿或已展示过退出弹窗：保存草稿直接退出
            saveDraftAndDismiss(items)
        } else {
            // 首次退出：弹出退出确认弹窗
            showExitConfirmDialog(items)
        }
    }

    private fun saveDraftAndDismiss(items: List<EvaluationModuleItemUiState>) {
        saveDraft(items)
        dismiss()
    }

    private fun saveDraft(items: List<EvaluationModuleItemUiState>) {
        val ctx = mContext ?: return
        // Passes true first, unlike submitComment, and sends through the same manager call with no
        // success action.
        val draftData = courseCommentUiState.toEvaluationSubmitData(
            true,
            courseCommentUiState.hasShownSubmitConfirmDialog,
            System.currentTimeMillis() - answerTimes,
            items
        )
        CommentDialogManager.commitEvaluation(ctx, draftData, false, null)
    }

    // ---- Dialog 管理 ----

    override fun onHiddenChanged(hidden: Boolean) {
        // Each lifecycle override in this group calls super, then forwards the same event to
        // FragmentHookStub.
        super.onHiddenChanged(hidden)
        FragmentHookStub.hookOnHiddenChanged(this, hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentHookStub.hookFragmentSetUserVisibleHint(
            this,
            isVisibleToUser
        )
    }

    override fun onPause() {
        super.onPause()
        FragmentHookStub.hookFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentHookStub.hookFragmentResume(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        FragmentHookStub.hookFragmentViewCreated(this, view, savedInstanceState)
    }

    fun show(
        mContext: FragmentActivity,
        courseCommentUiState: CourseEvaluationDialogUiState,
        commitSuccessAction: (() -> Unit)? = null,
    ) {
        // Stored outside the try, so it is set even if showing fails.
        this.commitSuccessAction = commitSuccessAction
        try {
            // mContext and the state must be set before showNow, which runs onCreateView and
            // initView synchronously. Exceptions are logged and swallowed.
            this.mContext = mContext
            this.courseCommentUiState = courseCommentUiState
            CommentHubble.setUiState(courseCommentUiState)
            CommentHubble.trackShow()
            showNow(mContext.supportFragmentManager, "CourseCommentDialogV2")
            answerTimes = System.currentTimeMillis()
            getEvaluationTracker().trackDialogShow()
        } catch (e: Exception) {
            MyLogger.e(e.toString())
        }
    }

    override fun dismiss() {
        // Tracked on every dismiss, including after submit and draft save. If super.dismiss
        // throws, it falls back to dismissAllowingStateLoss.
        CommentHubble.trackDismiss()
        try {
            super.dismiss()
        } catch (e: Exception) {
            dismissAllowingStateLoss()
        }
    }

    private fun registerKeyboardListener() {
        val ctx = mContext ?: return
        // Created once per fragment instance and reused if registration runs again.
        if (softHeightProvider == null) {
            softHeightProvider = KeyboardHeightProvider(ctx).also {
                it.setKeyboardHeightListener { kbHeight ->
                    onKeyboardHeightChanged(
                        kbHeight
                    )
                }
            }
        }
        // Lets the dialog readjust when focus moves to another field while the keyboard is open.
        moduleAdapter.setFocusedEditCallback(::onFocusedEditChanged)
    }

    private fun unregisterKeyboardListener() {
        // The listener is cleared before dismissing the provider, so no height arrives after
        // teardown.
        softHeightProvider?.setKeyboardHeightListener(null)
        softHeightProvider?.dismiss()
        softHeightProvider = null
        moduleAdapter.setFocusedEditCallback(null)
    }

    private fun onFocusedEditChanged(editText: EditText?) {
        // A null field is ignored. Focus changes with the keyboard closed are left to
        // onKeyboardHeightChanged.
        editText ?: return
        if (isKeyboardOpen) {
            binding?.rvCommentModules?.post {
                // When focus moves while the keyboard is open, undo any old adjustment and adjust
                // for the new field. The inner post lets the restored layout settle first.
                adjustForKeyboardHide()
                binding?.rvCommentModules?.post { adjustForKeyboardShow() }
            }
        }
    }

    fun getEvaluationTracker(): CourseEvaluationTracker {
        // Builds a new tracker around the current state object on each call.
        return CourseEvaluationTracker(courseCommentUiState)
    }

    /**
     * On a down touch outside the focused field's visible bounds, clears focus and hides the
     * keyboard. Touches inside the field, or with no visible focused field, are left alone.
     */
    fun handleOutsideDownTouch(ev: MotionEvent) {
        val editText = moduleAdapter.getFocusedEditText() ?: return
        val editRect = Rect()
        if (!editText.getGlobalVisibleRect(editRect)) return
        if (editRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) return

        editText.clearFocus()
        val inputManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)
            as? InputMethodManager
            ?: return
        // Falls back to the root view's token when the field has none.
        val windowToken = editText.windowToken ?: binding?.root?.windowToken ?: return
        inputManager.hideSoftInputFromWindow(windowToken, 0)
    }

    private inner class TouchAwareDialog(
        context: Context,
        theme: Int,
    ) : Dialog(context, theme) {
        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            // Runs before normal dispatch and does not consume the event.
            if (event.action == MotionEvent.ACTION_DOWN) {
                handleOutsideDownTouch(event)
            }
            return super.dispatchTouchEvent(event)
        }
    }

    private fun markExitDialogShown() {
        // Idempotent; the flag is only ever set to true here.
        if (courseCommentUiState.hasShownSubmitExitDialog) return
        courseCommentUiState.hasShownSubmitExitDialog = true
    }

    private fun markConfirmDialogShown() {
        if (courseCommentUiState.hasShownSubmitConfirmDialog) return
        courseCommentUiState.hasShownSubmitConfirmDialog = true
    }

    private fun showExitConfirmDialog(items: List<EvaluationModuleItemUiState>) {
        // Completeness is captured before the dialog opens. The right button submits only if
        // everything was complete; otherwise it only tracks and leaves the form open.
        val isFinish = moduleAdapter.isAllItemsComplete()
        // Marked before showing, so the next close saves a draft directly.
        markExitDialogShown()
        GTUIDialog.showDialog(
            fragmentManager = parentFragmentManager,
            title = getString(R.string.comment_collect_dialog_title),
            message = getString(R.string.comment_collect_dialog_desc_v7),
            leftBtnText = getString(R.string.comment_collect_dialog_exit),
            leftBtnClick = { getEvaluationTracker().trackExitDialogLeaveClick(); saveDraftAndDismiss(items) },
            rightBtnText = getString(
                if (isFinish) R.string.comment_collect_dialog_submit else R.string.comment_collect_dialog_cancel_submit),
            rightBtnClick = { if (isFinish) {getEvaluationTracker().trackExitDialogSubmitClick();submitComment(items) }
            else getEvaluationTracker().trackExitDialogContinueClick() },
        )
    }

    private fun showSubmitConfirmDialog(items: List<EvaluationModuleItemUiState>) {
        mContext ?: return
        markConfirmDialogShown()
        val len = getCourseCommentLength(items) ?: 0
        // Characters still missing for the extra coin. For example, a minimum of 20 and a length
        // of 12 give 8, and it never goes below 0.
        val less = (courseCommentUiState.coinConfig.extraCoinMinLength - len).coerceAtLeast(0)

        GTUIDialog.showDialog(
            fragmentManager = parentFragmentManager,
            title = getString(R.string.comment_submit_dialog_title),
            message = String.format(
                getString(R.string.str_comment_submit_confirm_message),
                less,
                courseCommentUiState.coinConfig.extraCoin
            ),
            leftBtnText = getString(R.string.comment_collect_dialog_submit),
            leftBtnClick = { submitComment(items); getEvaluationTracker().trackConfirmDialogSubmitClick() },
            rightBtnText = getString(R.string.comment_collect_dialog_cancel_submit),
            rightBtnClick = { getEvaluationTracker().trackConfirmDialogCancelClick() },
        )
    }

    /**
     * Stores the time of the last accepted click as a tag on the view. A click is accepted only if
     * more than clickIntervalMs have passed, and the timestamp is taken after the action runs.
     */
    private class SubmitViewClickListener(
        private val clickIntervalMs: Long,
        private val dialog: CourseEvaluationDialog,
    ) : android.view.View.OnClickListener {
        override fun onClick(v: android.view.View?) {
            val view = v ?: return
            val lastTime = (view.getTag(BaseR.id.sw_raised_background) as? Long) ?: 0L
            if (SystemClock.elapsedRealtime() - lastTime > clickIntervalMs) {
                dialog.buttonClick(); view.setTag(
                BaseR.id.sw_raised_background,
                SystemClock.elapsedRealtime()
            )
            }
        }
    }

    /**
     * Same throttle as submit, routed to the exit flow. The tag lives on each view, so this
     * throttle is separate from the overlay's.
     */
    private class CloseViewClickListener(
        private val clickIntervalMs: Long,
        private val dialog: CourseEvaluationDialog,
    ) : android.view.View.OnClickListener {
        override fun onClick(v: android.view.View?) {
            val view = v ?: return
            val lastTime = (view.getTag(BaseR.id.sw_raised_background) as? Long) ?: 0L
            if (SystemClock.elapsedRealtime() - lastTime > clickIntervalMs) {
                dialog.handleExitClick(); view.setTag(
                BaseR.id.sw_raised_background,
                SystemClock.elapsedRealtime()
            )
            }
        }
    }

    /**
     * Same throttle, used for the grey overlay. It shares handleExitClick with the close icon but
     * keeps its own timestamp.
     */
    private class ExitViewClickListener(
        private val clickIntervalMs: Long,
        private val dialog: CourseEvaluationDialog,
    ) : android.view.View.OnClickListener {
        override fun onClick(v: android.view.View?) {
            val view = v ?: return
            val lastTime = (view.getTag(BaseR.id.sw_raised_background) as? Long) ?: 0L
            if (SystemClock.elapsedRealtime() - lastTime > clickIntervalMs) {
                dialog.handleExitClick(); view.setTag(
                BaseR.id.sw_raised_background,
                SystemClock.elapsedRealtime()
            )
            }
        }
    }
}
