/*
 * Shows tags as selectable chips that wrap onto new lines, one TextView per tag. setTags rebuilds
 * every chip from the list. Each chip keeps its own copy of its tag's state, flips it on click and
 * passes the new copy to the listener, so the list the caller passed in is never changed. The
 * listener is read when a chip is clicked, so it may be set before or after setTags.
 */
package com.callaria.superclass.common.comment.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.callaria.superclass.comment.R
import com.callaria.superclass.common.comment.bean.CommentTagUiState
import com.google.android.material.internal.FlowLayout

/**
 * 标签区：标签自动换行排列，点击切换选中，并把切换后的标签交给监听器
 */
@SuppressLint("RestrictedApi")
class CommentTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FlowLayout(context, attrs) {
    private var tagClickListener: ((CommentTagUiState, View) -> Unit)? = null

    fun setTags(tags: List<CommentTagUiState>) {
        // Clears the old chips so that a second call replaces them rather than appending; any
        // selection made by clicking is lost unless the new list carries it.
        removeAllViews()
        // Eight dp in pixels, truncated. At density 2.0 this is 16 px, giving 24 px side padding,
        // 8 px top and bottom padding, and 16 px right and bottom margins; at density 1.5 it is
        // 12, giving 18 and 6.
        val space = (8 * resources.displayMetrics.density).toInt()
        tags.forEach { tag ->
            addView(TextView(context).apply {
                // Each chip's own state, kept across clicks: a tag that starts unselected becomes
                // selected on the first click and unselected again on the second.
                var state = tag
                text = tag.tagName
                isSelected = tag.isSelected
                setPadding(space * 3 / 2, space / 2, space * 3 / 2, space / 2)
                setBackgroundResource(R.drawable.bg_comment_tag)
                setTextColor(ContextCompat.getColorStateList(context, R.color.comment_tag_text))
                // Copies the state rather than changing it, then marks the view selected so the
                // background and text color selectors follow.
                setOnClickListener { view ->
                    state = state.copy(isSelected = !state.isSelected)
                    view.isSelected = state.isSelected
                    tagClickListener?.invoke(state, view)
                }
            }, MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                rightMargin = space
                bottomMargin = space
            })
        }
    }

    fun setTagClickListener(listener: ((CommentTagUiState, View) -> Unit)?) {
        tagClickListener = listener
    }
}
