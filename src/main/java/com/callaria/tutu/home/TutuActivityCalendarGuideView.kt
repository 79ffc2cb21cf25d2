/*
 * Dims the screen around an anchor view and shows two remotely loaded images, a card below the
 * anchor and an arrow at the left margin. anchorTo posts a task that converts the anchor's screen
 * position into this view's coordinates; layoutAroundRect then places both images and stores the
 * highlight rectangle that onDraw cuts out. A click on the overlay calls onDismiss.
 */
package com.callaria.tutu.home

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import imageloader.ImageLoader
import resource.R
import kotlin.math.min

class TutuActivityCalendarGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val CONTENT_IMAGE_URL ="https://images.example/activity_calendar_guide_content.png"
        private const val ARROW_IMAGE_URL = "https://images.example/activity_calendar_guide_arrow.png"
    }

    private val contentView: ImageView
    private val arrowView: ImageView
    /**
     * Empty until layoutAroundRect runs; while it is empty, onDraw dims everything with no
     * cut-out.
     */
    private val highlightRect = RectF()
    private val overlayPath = Path()
    private val overlayPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xA6000000.toInt()
        style = Paint.Style.FILL
    }

    var onDismiss: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.tutu_view_activity_calendar_guide, this, true)
        // FrameLayout skips onDraw by default; without this line the overlay would never be
        // painted.
        setWillNotDraw(false)
        isClickable = true
        isFocusable = true
        contentView = findViewById(R.id.ivGuideContent)
        arrowView = findViewById(R.id.ivGuideArrow)
        ImageLoader.getInstance().loadImage(context, CONTENT_IMAGE_URL, contentView)
        ImageLoader.getInstance().loadImage(context, ARROW_IMAGE_URL, arrowView)
        setOnClickListener {
            onDismiss?.invoke()
        }
    }

    fun anchorTo(anchorView: View) {
        // Posting defers the measurement until both views have been laid out and report real
        // positions and sizes.
        post {
            val host = IntArray(2)
            val anchor = IntArray(2)
            this@TutuActivityCalendarGuideView.getLocationOnScreen(host)
            anchorView.getLocationOnScreen(anchor)
            val anchorRect = Rect(
                anchor[0] - host[0],
                anchor[1] - host[1],
                anchor[0] - host[0] + anchorView.width,
                anchor[1] - host[1] + anchorView.height
            )
            layoutAroundRect(anchorRect)
        }
    }

    // Dims the whole view except a rounded cut-out around the highlighted anchor.
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        overlayPath.reset()
        // With EVEN_ODD, the area covered by both shapes counts as outside, which leaves a hole
        // where the rounded rect lies.
        overlayPath.fillType = Path.FillType.EVEN_ODD
        overlayPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        if (!highlightRect.isEmpty) {
            val cornerRadius = dpToPx(16).toFloat()
            overlayPath.addRoundRect(highlightRect, cornerRadius, cornerRadius, Path.Direction.CCW)
        }
        canvas.drawPath(overlayPath, overlayPaint)
    }

    private fun dpToPx(dp: Int): Int = (resources.displayMetrics.density * dp).toInt()

    private fun layoutAroundRect(anchorRect: Rect) {
        val margin = dpToPx(14)
        val highlightPadding = dpToPx(6)
        val originalContentWidth = dpToPx(288)
        val originalContentHeight = dpToPx(109)
        val originalArrowWidth = dpToPx(50)
        val originalArrowHeight = dpToPx(121)
        val titleGap = dpToPx(60)

        // The card is at most 288dp wide and shrinks to fit between the margins; at density 1 and
        // 300px width it becomes min(288, 272) = 272, and its height becomes 109*272/288 = 102 by
        // integer division.
        val contentWidth = min(originalContentWidth, (width - (margin * 2)).coerceAtLeast(0))
        val contentHeight = if (originalContentWidth > 0) {
            originalContentHeight * contentWidth / originalContentWidth
        } else {
            originalContentHeight
        }

        // Centres the card under the anchor but clamps it inside the margins; maxX never drops
        // below margin, so coerceIn always gets a valid range.
        val maxX = (width - contentWidth - margin).coerceAtLeast(margin)
        val contentX = (anchorRect.centerX() - contentWidth / 2).coerceIn(margin, maxX)
        // Placed 60dp below the anchor's bottom and pulled up to keep a bottom margin, but never
        // higher than 24dp from the top.
        val contentY = (anchorRect.bottom + titleGap).coerceAtLeast(dpToPx(24))
            .coerceAtMost((height - contentHeight - margin).coerceAtLeast(dpToPx(24)))

        highlightRect.set(
            (anchorRect.left - highlightPadding).toFloat(),
            (anchorRect.top - highlightPadding).toFloat(),
            (anchorRect.right + highlightPadding).toFloat(),
            (anchorRect.bottom + highlightPadding).toFloat()
        )

        (contentView.layoutParams as LayoutParams).apply {
            width = contentWidth
            height = contentHeight
            leftMargin = contentX
            topMargin = contentY
            contentView.layoutParams = this
        }

        // The arrow starts 6dp above the anchor's bottom but is pushed down far enough that its
        // lower end reaches at least 18dp below the card's top.
        val arrowY = (anchorRect.bottom - dpToPx(6)).coerceAtLeast(contentY - originalArrowHeight + dpToPx(18))
        (arrowView.layoutParams as LayoutParams).apply {
            width = originalArrowWidth
            height = originalArrowHeight
            leftMargin = margin
            topMargin = arrowY
            arrowView.layoutParams = this
        }
        arrowView.requestLayout()
        contentView.requestLayout()
        // Redraws so that onDraw picks up the new highlight rectangle.
        invalidate()
    }
}
