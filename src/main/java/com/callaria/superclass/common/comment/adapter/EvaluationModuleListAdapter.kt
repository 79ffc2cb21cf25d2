/*
 * Backs a RecyclerView of course-evaluation modules, with an optional text footer after them. Each
 * module row lets the user pick a score, then shows that score's tags and a comment box whose coin
 * hint counts digits, ASCII letters and CJK ideographs. The listeners write the user's choices
 * straight into the shared item objects, and getCollectedItems and isAllItemsComplete read those
 * objects back. Call setDialogState first to load both items and coin settings. Set the focus and
 * state listeners before the user interacts, because the row listeners read them at event time.
 */
package com.callaria.superclass.common.comment.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.Spannable
import android.text.Spanned
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.BaseInputConnection
import android.widget.EditText
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.callaria.superclass.base.extensions.getDp
import com.callaria.superclass.base.extensions.getScreenWidth
import com.callaria.superclass.base.extensions.gone
import com.callaria.superclass.base.extensions.visible
import com.callaria.superclass.base.utils.DisplayUtils
import com.callaria.superclass.comment.databinding.ItemCommentFooterLayoutBinding
import com.callaria.superclass.comment.databinding.ItemCommentModuleLayoutBinding
import com.callaria.superclass.common.comment.bean.CommentScoreUiState
import com.callaria.superclass.common.comment.bean.CourseEvaluationDialogUiState
import com.callaria.superclass.common.comment.bean.EvaluationModuleItemUiState
import com.callaria.superclass.common.comment.bean.EvaluationModuleTypeEnum
import com.callaria.superclass.common.comment.hubble.CommentHubble
import com.callaria.superclass.common.util.ImageLoader
import com.callaria.superclass.ui.toast.ToastManager

class EvaluationModuleListAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the same objects as the loaded moduleItemList, not copies. Score, tag and text
     * listeners mutate them in place.
     */
    private val items = mutableListOf<EvaluationModuleItemUiState>()
    /**
     * Its coinConfig is read at bind time and on every text change, so replacing it through
     * setDialogState affects both.
     */
    private var dialogState = CourseEvaluationDialogUiState()
    private var footerText: String? = null     // 底部文本内容
    /**
     * Tracks which row's comment box has focus across the whole list. Only the per-row focus
     * listener writes it.
     */
    private var focusedEditText: EditText? = null
    private var stateListener: StateChangedListener? = null
    private var focusCallback: ((EditText?) -> Unit)? = null
    /**
     * One filter instance is shared by every row's EditText. It holds no per-row state; it only
     * counts the text it is handed against MAX_LENGTH.
     */
    private val lengthFilter: InputFilter = LengthFilter(this)

    private var focusListener: EditFocusListener? = null

    fun interface EditFocusListener {
        fun onItemTouched(position: Int)
    }

    fun getFocusedEditText(): EditText? = focusedEditText
    fun getFocusListener(): EditFocusListener? = focusListener
    fun getFocusCallback(): ((EditText?) -> Unit)? = focusCallback
    fun getStateChangedListener(): StateChangedListener? = stateListener

    fun setEditFocusListener(listener: EditFocusListener?) {
        focusListener = listener
    }

    companion object {
        const val TYPE_MODULE = 0
        const val TYPE_FOOTER = 1
        const val MAX_LENGTH = 500 // 数字、英文、汉字全部计算为1个字
    }

    fun setFooterText(text: String?) {
        footerText = text
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // 总数 = 模块数量 + (有文本则+1，否则+0)
        return items.size + if (footerText != null) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Any position at or past items.size is the footer. getItemCount only reports that
            // position when footerText is non-null.
            position < items.size -> TYPE_MODULE
            else -> TYPE_FOOTER
        }
    }

    inner class ModuleViewHolder(private val binding: ItemCommentModuleLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept so that rebinding a recycled holder can detach the watcher tied to the previous
         * item. Otherwise edits would keep being written into that old item.
         */
        private var textWatcher: TextWatcher? = null
        /**
         * True while the current gesture is treated as scrolling inside the comment box, so the
         * parent must not steal it.
         */
        private var touching = false

        private fun createTextWatcher(item: EvaluationModuleItemUiState): TextWatcher {
            return object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Text still being composed by the IME is skipped; the watcher acts once the
                    // composition is committed.
                    if (s != null && isComposing(s)) {
                        // 在输入法组合状态下不处理
                        return
                    }
                    val text = s?.toString() ?: ""
                    if (text.isNotBlank()) {
                        // Skips the write and the hint refresh when bind's setText restores text
                        // equal to the stored comment.
                        if (item.currentComment != text) {
                            // 文本内容有变化，更新数据和学币提示
                            item.currentComment = text
                            // Passes the remaining count, e.g. extraCoinMinLength 15 with 6
                            // counted characters gives 9.
                            updateCoinHint(
                                dialogState.coinConfig.extraCoinMinLength - countValidChars(
                                    text
                                )
                            )
                        }
                    } else {
                        // 空内容，重置状态但不清空文本
                        item.currentComment = ""
                        // Blank text, including whitespace-only text, counts as no comment, so the
                        // hint asks for the full minimum.
                        updateCoinHint(dialogState.coinConfig.extraCoinMinLength)
                    }
                }
            }
        }

        private fun canScroll(): Boolean {
            // True when the text overflows the box in either direction.
            return binding.etComment.canScrollVertically(-1) || binding.etComment.canScrollVertically(1)
        }

        private fun hideSections() {
            binding.tagView.isGone = true
            binding.commentCl.isGone = true
            binding.tvCoinHint.isGone = true
        }

        private fun setupFocusListener() {
            // Gaining focus makes this box the tracked one and notifies the callback. Losing focus
            // clears the tracking only if this box is still the one recorded, so a late loss does
            // not wipe another row that already took focus.
            binding.etComment.onFocusChangeListener =
                View.OnFocusChangeListener { view: View, hasFocus: Boolean ->
                    val editText = binding.etComment
                    if (hasFocus) {
                        if (focusedEditText != editText) {
                            focusedEditText = editText
                            focusCallback?.invoke(editText)
                        }
                    } else if (focusedEditText == editText) {
                        focusedEditText = null
                        focusCallback?.invoke(null)
                    }
                }
        }

        @SuppressLint("ClickableViewAccessibility")
        private fun setupTouchListener() {
            // Returns false, so the EditText still handles every event itself; the listener only
            // decides whether the parent may intercept.
            binding.etComment.setOnTouchListener(
                View.OnTouchListener { view: View, event: MotionEvent ->
                    when (event.actionMasked) {
                        MotionEvent.ACTION_DOWN -> {
                            // Decided at touch-down from the current overflow state.
                            touching = canScroll()
                            view.parent?.requestDisallowInterceptTouchEvent(touching)
                        }

                        MotionEvent.ACTION_MOVE -> {
                            // Re-checked on move because the box may become scrollable during the
                            // gesture.
                            if (!touching && canScroll()) {
                                touching = true
                            }
                            if (touching) {
                                view.parent?.requestDisallowInterceptTouchEvent(true)
                            }
                        }

                        MotionEvent.ACTION_UP -> {
                            CommentHubble.reportCommentInputClick()
                            // bindingAdapterPosition can be RecyclerView.NO_POSITION if the holder
                            // is no longer bound to an adapter position.
                            focusListener?.onItemTouched(bindingAdapterPosition)
                            touching = false
                            view.parent?.requestDisallowInterceptTouchEvent(false)
                        }

                        MotionEvent.ACTION_CANCEL -> {
                            touching = false
                            view.parent?.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                    false
                })
        }

        private fun updateCoinHint(remainCount: Int) {
            // Recovers the counted length from the remaining count. With minimum 15: remaining 15
            // gives 0 (first branch), remaining 9 gives 6 (second branch), and remaining -3 gives
            // 18, which falls to the last branch.
            val myComment = dialogState.coinConfig.extraCoinMinLength - remainCount
            val executeCoin = dialogState.coinConfig.extraCoin
            val hintHtml = if (myComment <= 0) {
                // 一个字都没写
                "再写<font color=\"red\">${dialogState.coinConfig.extraCoinMinLength}字</font>额外获得<font color=\"red\">${executeCoin}学币</font>"
            } else if (remainCount > 0) {
                "已评论" + myComment + "字，再写${remainCount}字额外获得<font color=\"red\">${executeCoin}学币</font>"
            } else {
                "已评论" + myComment + "字，提交后额外获得<font color=\"red\">${executeCoin}学币</font>"
            }
            // The font tags color the numbers red; this uses the single-argument, deprecated
            // fromHtml.
            @Suppress("DEPRECATION")
            binding.tvCoinHint.text = Html.fromHtml(hintHtml)
        }

        private fun updateSectionsVisibility(
            item: EvaluationModuleItemUiState,
            score: CommentScoreUiState
        ) {
            binding.tvScoreName.text = score.scoreName
            val hasEmoji = score.tagList.isNotEmpty()
            val hasComment = score.hasCommentEdit

            if (hasEmoji) {
                binding.tagView.isVisible = true
                // 根据当前选中的标签更新UI
                val tags = score.tagList.map { state ->
                    state.copy(isSelected = item.currentTags.contains(state.tagName))
                }
                binding.tagView.setTags(tags)
                binding.tagView.setTagClickListener { tag, _ ->
                    if (tag.isSelected) {
                        // tag.isSelected is the tag's new state. The contains check keeps
                        // currentTags free of duplicates.
                        if (!item.currentTags.contains(tag.tagName)) {
                            item.currentTags.add(tag.tagName)
                        }
                    } else {
                        item.currentTags.remove(tag.tagName)
                    }
                    CommentHubble.reportTagClick(tag.tagName, tag.isSelected)
                    // false tells the parent this tag change needs no height update.
                    stateListener?.onStateChanged(false)
                }
            } else {
                binding.tagView.isGone = true
            }

            if (hasComment) {
                binding.commentCl.isVisible = true
                // The hint is visible only when the configured coin reward is positive.
                binding.tvCoinHint.isVisible = dialogState.coinConfig.extraCoin > 0
                updateCoinHint(
                    dialogState.coinConfig.extraCoinMinLength - countValidChars(
                        item.currentComment
                    )
                )
            } else {
                binding.commentCl.isGone = true
            }
        }

        fun bind(item: EvaluationModuleItemUiState, isLastItem: Boolean) {
            val scoreList = item.scoreList

            // 模块标题
            binding.tvModuleName.text = item.moduleName

            // 头像先隐藏，加载成功后再显示
            binding.ivIcon.gone()
            binding.subTitleCl.visible()

            // 讲师信息
            val avatarUrl: String
            val roleNamePrefix: String
            // Lecture types show the teacher name, an avatar and a role suffix. COURSE shows the
            // lesson name with no avatar, and any other type hides the subtitle block.
            when (item.moduleType) {
                EvaluationModuleTypeEnum.COURSE -> {
                    binding.tvSubTitle.text = item.lessonName
                    avatarUrl = ""
                    roleNamePrefix = ""
                }

                EvaluationModuleTypeEnum.LECTURE_FIR -> {
                    binding.tvSubTitle.text = item.teacherName
                    avatarUrl = item.teacherAvatar
                    roleNamePrefix = "（主讲老师）"
                }

                EvaluationModuleTypeEnum.LECTURE_SEC -> {
                    binding.tvSubTitle.text = item.teacherName
                    avatarUrl = item.teacherAvatar
                    roleNamePrefix = "（辅导老师）"
                }
                else -> {
                    binding.subTitleCl.gone()
                    avatarUrl = ""
                    roleNamePrefix = ""
                }
            }
            // The URL is stored as the view tag so the async load callback can check that the
            // recycled row still shows the same avatar.
            binding.ivIcon.tag = avatarUrl
            if (avatarUrl.isNotBlank()) {
                ImageLoader.loadDrawable(context, avatarUrl) {
                    // The avatar is shown only when a drawable is loaded for the item still bound;
                    // otherwise it stays hidden.
                    it?.takeIf { binding.ivIcon.tag == avatarUrl }?.let {
                        (binding.ivIcon).setImageDrawable(it)
                        binding.ivIcon.visible()
                    }
                }
            }
            binding.tvRoleName.text = roleNamePrefix

            // Tablets use a fixed 156dp; other devices scale with screen width. The value becomes
            // the height of editViewEmpty.
            val screenWidth = if (DisplayUtils.isTablet(context)) 156.getDp() else (getScreenWidth() * 0.4548105f).toInt()
            binding.editViewEmpty.updateLayoutParams {
                this.height = screenWidth
            }

            // The old watcher is detached before filters and text change, so restoring this item's
            // text cannot write into a previous item.
            textWatcher?.let {
                binding.etComment.removeTextChangedListener(it)
            }
            textWatcher = null

            // setText goes through this filter. Comments loaded via setDialogState were already
            // truncated to MAX_LENGTH, so restoring them does not trigger the limit.
            binding.etComment.filters = arrayOf(lengthFilter)

            // 初始化选中状态的UI
            hideSections()

            // 设置评分区域
            binding.scoreView.setScoreStateForItem(scoreList)
            // A changed score clears the tags and redraws the sections. The parent is notified
            // either way, with true only when the score changed, since only then can the sections
            // resize.
            binding.scoreView.setItemClickListener { score, _ ->
                // 只有当score发生变化时才更新
                val hasScoreChanged = item.currentScore != score.score
                if (hasScoreChanged) {
                    // 当score改变时，清空之前选中的tags
                    item.currentScore = score.score
                    item.currentTags.clear()
                    // 立即更新UI
                    updateSectionsVisibility(item, score)
                }
                CommentHubble.reportScoreClick(item.currentScore)
                // 通知父布局状态变化（无论是否同一个score）
                stateListener?.onStateChanged(hasScoreChanged)
            }

            // 初始化选中的分数
            if (item.currentScore != -1) {
                // Restores the sections for a score chosen before the holder was recycled. If that
                // score is not in scoreList, the sections stay hidden.
                val score = scoreList.find {
                    it.score == item.currentScore
                }
                if (score != null) {
                    updateSectionsVisibility(item, score)
                }
            }

            // 设置文本变化监听
            textWatcher = createTextWatcher(item)
            // Added before setText, so restoring text runs afterTextChanged; for blank text that
            // resets the hint.
            binding.etComment.addTextChangedListener(textWatcher)
            // Text is only set when it differs, so the cursor is not reset on a plain rebind.
            if (binding.etComment.text.toString() != item.currentComment) {
                binding.etComment.setText(item.currentComment)
                binding.etComment.setSelection(item.currentComment.length)
            }
            // Listeners are reinstalled on every bind so they refer to this holder's current
            // binding.
            setupTouchListener()
            setupFocusListener()
        }
    }

    // 定义状态变化回调
    fun interface StateChangedListener {
        fun onStateChanged(needUpdateHeight: Boolean)
    }

    fun setStateChangedListener(listener: StateChangedListener?) {
        stateListener = listener
    }

    inner class FooterViewHolder(private val binding: ItemCommentFooterLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(text: String?) {
            binding.tvFooter.text = text ?: ""
        }
    }

    // 检查是否所有item都填写完成
    fun isAllItemsComplete(): Boolean {
        // An empty list is never complete.
        if (items.isEmpty()) return false

        // A module counts as complete once a score is chosen and at least one tag is selected; the
        // comment is not checked.
        return items.all { item ->
            if (item.currentScore == -1) return@all false
            item.currentTags.isNotEmpty()
        }
    }

    /**
     * The list is a copy, but its elements are the same mutable item objects.
     */
    fun getCollectedItems(): List<EvaluationModuleItemUiState> = items.toList()

    fun setDialogState(data: CourseEvaluationDialogUiState) {
        dialogState = data
        items.clear()
        // Truncates every incoming comment to MAX_LENGTH counted characters, mutating the caller's
        // module objects before they are stored.
        data.moduleItemList.forEach { module ->
            module.currentComment = truncateToValid(
                module.currentComment,
                MAX_LENGTH
            )
        }
        items.addAll(data.moduleItemList)
        notifyDataSetChanged()
    }

    fun setFocusedEditCallback(callback: ((EditText?) -> Unit)?) {
        focusCallback = callback
    }

    private fun countValidChars(text: CharSequence): Int {
        // Steps by code point, so a surrogate pair is read as one character. Only the ranges in
        // isValidChar count, e.g. "ab 1!" gives 3.
        var count = 0
        var index = 0
        while (index < text.length) {
            val codePoint = Character.codePointAt(text, index)
            if (isValidChar(codePoint)) {
                count += 1
            }
            index += Character.charCount(codePoint)
        }
        return count
    }

    private fun isComposing(text: CharSequence): Boolean {
        // A composing span start of -1 means no composition is in progress.
        return text is Spannable && BaseInputConnection.getComposingSpanStart(text) != -1
    }

    private fun isValidChar(codePoint: Int): Boolean {
        return codePoint in 0x30..0x39 || // 阿拉伯数字
                codePoint in 0x61..0x7A || // 小写字母
                codePoint in 0x41..0x5A || // 大写字母
                codePoint in 0x4E00..0x9FA5 // 汉字
    }

    private fun truncateToValid(text: CharSequence, maxValidLength: Int): String {
        // Keeps the longest prefix holding at most maxValidLength counted characters. Uncounted
        // characters after the last kept counted one stay: "a,b,c" with 2 gives "a,b,", and ",a"
        // with 0 gives ",".
        if (text.isEmpty() || maxValidLength < 0) return ""
        var count = 0
        var index = 0
        var end = 0
        while (index < text.length) {
            val codePoint = Character.codePointAt(text, index)
            val charCount = Character.charCount(codePoint)
            if (isValidChar(codePoint)) {
                count += 1
            }
            // The break happens before end advances, so the character that exceeds the limit is
            // excluded.
            if (count > maxValidLength) {
                break
            }
            index += charCount
            end = index
        }
        return text.subSequence(0, end).toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // View types other than the footer fall back to the module row.
            TYPE_FOOTER -> FooterViewHolder(ItemCommentFooterLayoutBinding.inflate(LayoutInflater.from(context), parent, false))
            else -> ModuleViewHolder(ItemCommentModuleLayoutBinding.inflate(LayoutInflater.from(context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FooterViewHolder -> holder.bind(footerText)
            is ModuleViewHolder -> {
                // Guards against a module holder bound at the footer position.
                if (position in items.indices) {
                    holder.bind(items[position], position == items.lastIndex)
                }
            }
        }
    }

    private class LengthFilter(private val parent: EvaluationModuleListAdapter) : InputFilter {
        /**
         * Returning null accepts the source unchanged; a non-null result replaces the inserted
         * text.
         */
        override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            // Composing input is not limited here.
            if (source == null || start >= end || parent.isComposing(source)) {
                return null
            }
            val input = source.subSequence(start, end)
            val validCount = parent.countValidChars(input)
            // Input with no counted characters, such as spaces or punctuation, is accepted even at
            // the limit.
            if (validCount == 0) {
                return null
            }
            val destLength = parent.countValidChars(dest)
            val removeLength = parent.countValidChars(dest.subSequence(dstart, dend))
            // Counted characters in the replaced range are freed first. Example: dest has 498
            // counted characters and the selection being replaced holds 2, so available is 4.
            // Pasting 6 counted characters is then cut to its first 4, with a toast.
            val available = (MAX_LENGTH - (destLength - removeLength)).coerceAtLeast(0)
            if (validCount <= available) {
                return null
            }
            ToastManager.getInstance().showToast(parent.context, "最多输入${MAX_LENGTH}字")
            // Returns the truncated prefix of the inserted text, which may be empty when available
            // is 0.
            return parent.truncateToValid(input, available)
        }

    }
}
