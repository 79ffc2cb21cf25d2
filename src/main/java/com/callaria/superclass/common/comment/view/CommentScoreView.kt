/*
 * A horizontal row of star buttons, one per score level, rebuilt by setScoreStateForItem. Clicking
 * a star selects it and every star before it, then passes that star's level and view to the
 * listener set through setItemClickListener.
 */
package com.callaria.superclass.common.comment.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.callaria.superclass.comment.R
import com.callaria.superclass.common.comment.bean.CommentScoreUiState

/**
 * 评分行：每个分数档一个星，点击第 n 个星点亮前 n 个
 */
class CommentScoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    private var itemClickListener: ((CommentScoreUiState, View) -> Unit)? = null

    init {
        orientation = HORIZONTAL
    }

    fun setScoreStateForItem(scoreList: List<CommentScoreUiState>) {
        // Stars from an earlier list are removed first, so calling this again replaces the row and
        // clears any selection.
        removeAllViews()
        scoreList.forEachIndexed { index, score ->
            addView(TextView(context).apply {
                text = "★"
                textSize = 28f
                gravity = Gravity.CENTER
                setTextColor(ContextCompat.getColorStateList(context, R.color.comment_score_star))
                contentDescription = score.scoreName
                setOnClickListener { view ->
                    for (i in 0 until childCount) getChildAt(i).isSelected = i <= index
                    // The listener is read at click time, so setting it after the row is built
                    // still works.
                    itemClickListener?.invoke(score, view)
                }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    fun setItemClickListener(listener: ((CommentScoreUiState, View) -> Unit)?) {
        itemClickListener = listener
    }
}
