/*
 * Sets only the bottom offset of each row; the left, top and right offsets stay zero.
 */
package com.callaria.superclass.common.comment.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 条目间距 spacePx；最后一个条目下方留 bottomPaddingPx（键盘弹出时加大，使输入框能滚到键盘上方）
 */
class CourseEvaluationItemDecoration(
    private val spacePx: Int,
    var bottomPaddingPx: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // bottomPaddingPx is read on each layout pass, so a new value takes effect only after the
        // list is laid out again, for example after invalidateItemDecorations. With 5 items,
        // position 4 gets bottomPaddingPx and positions 0 to 3 get spacePx.
        outRect.bottom = if (position == state.itemCount - 1) bottomPaddingPx else spacePx
    }
}
