/*
 * Stand-in for the live-room SDK's guide detector: it lays a guide's view over the window with a
 * dimmed mask that leaves each clip option's view uncovered, one step per option. A tap moves to
 * the next step (a tap outside the highlighted area is reported first); after the last step the
 * guide is removed. A guide is recorded as shown under its key when it is attached, and a shown
 * guide is not attached again.
 */
package com.bjhl.android.zenberix_basesdk.logic.guide

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.Window

private const val GUIDE_PREFS = "live_guide"

fun isLiveShowedGuide(context: Context, spKey: String): Boolean =
    context.getSharedPreferences(GUIDE_PREFS, Context.MODE_PRIVATE).getBoolean(spKey, false)

class LiveGuideClipStepDetector(private val step: ILiveGuideClipStep, private val spKey: String) {
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x99000000.toInt() }
    private var clipOptions: List<LiveClipOption> = emptyList()
    private val clipRect = RectF()
    private var position = 0

    fun attachGuide(window: Window, clipOptions: List<LiveClipOption>?): Boolean {
        val guideView = step.provideGuideView()
        val context = guideView.context
        if (clipOptions.isNullOrEmpty() || isLiveShowedGuide(context, spKey)) return false
        this.clipOptions = clipOptions
        guideView.setWillNotDraw(false)
        guideView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) onTap(event.x, event.y)
            true
        }
        (window.decorView as ViewGroup).addView(
            guideView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        context.getSharedPreferences(GUIDE_PREFS, Context.MODE_PRIVATE).edit().putBoolean(spKey, true).apply()
        showStep(0)
        return true
    }

    private fun showStep(index: Int) {
        position = index
        val option = clipOptions[index]
        val location = IntArray(2)
        option.view.getLocationInWindow(location)
        val padding = option.padding
        clipRect.set(
            location[0] - padding.left,
            location[1] - padding.top,
            location[0] + option.view.width + padding.right,
            location[1] + option.view.height + padding.bottom
        )
        step.adjustStepGuide(
            index,
            LiveClipInfo(clipRect.left.toInt(), clipRect.top.toInt(), clipRect.right.toInt(), clipRect.bottom.toInt())
        )
        step.provideGuideView().invalidate()
    }

    private fun onTap(x: Float, y: Float) {
        if (!clipRect.contains(x, y)) step.onOutSideClick(position)
        if (position + 1 < clipOptions.size) {
            showStep(position + 1)
        } else {
            val guideView = step.provideGuideView()
            (guideView.parent as? ViewGroup)?.removeView(guideView)
            step.onDismiss(position)
        }
    }

    fun onDraw(canvas: Canvas?) {
        val guideView = step.provideGuideView()
        val radius = clipOptions.getOrNull(position)?.radius ?: 0f
        val mask = Path().apply {
            fillType = Path.FillType.EVEN_ODD
            addRect(0f, 0f, guideView.width.toFloat(), guideView.height.toFloat(), Path.Direction.CW)
            addRoundRect(clipRect, radius, radius, Path.Direction.CW)
        }
        canvas?.drawPath(mask, maskPaint)
    }
}
