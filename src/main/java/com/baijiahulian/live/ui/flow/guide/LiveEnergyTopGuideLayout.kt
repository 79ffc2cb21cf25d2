/*
 * Shows a guide overlay for the energy badge at the top of the flow screen: a highlighted cutout
 * with an arrow, a bubble image and a done button. attachEnergyGuide requires both the coin and
 * energy badges to be visible. It builds one rounded-rect clip option around the energy badge,
 * creates the layout, and hands the window and options to LiveGuideClipStepDetector. Drawing and
 * attaching are delegated to that detector. The three children stay invisible until
 * adjustStepGuide positions them from the clip bounds, and onDismiss forwards to dismissListener.
 */
package com.baijiahulian.live.ui.flow.guide

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.baijiahulian.live.ui.R
import com.baijiahulian.live.ui.flow.utils.ext.getDp
import com.bjhl.android.zenberix_basesdk.extensions.DP
import com.bjhl.android.zenberix_basesdk.logic.guide.ILiveGuideClipStep
import com.bjhl.android.zenberix_basesdk.logic.guide.LiveClipInfo
import com.bjhl.android.zenberix_basesdk.logic.guide.LiveClipOption
import com.bjhl.android.zenberix_basesdk.logic.guide.LiveClipPadding
import com.bjhl.android.zenberix_basesdk.logic.guide.LiveClipType
import com.bjhl.android.zenberix_basesdk.logic.guide.LiveGuideClipStepDetector

/**
 * Description : 顶部能量操作指引布局
 */
class LiveEnergyTopGuideLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ILiveGuideClipStep {

    /**
     * Every instance passes this same key to its detector.
     */
    companion object {
        /**
         * 用户操作完成之后缓存使用值
         */
        @JvmField
        val KEY_SP_ENERGY: String = "spKeyEnergy"
    }

    /**
     * Receives this view and the key; attachGuide and onDraw only delegate to it.
     */
    private val guideClipStepDetector = LiveGuideClipStepDetector(this, KEY_SP_ENERGY)

    /**
     * Invoked after the base onDismiss; when null, dismissal does nothing extra.
     */
    var dismissListener: (() -> Unit)? = null

    /**
     * Children start INVISIBLE so nothing shows before constraints exist, and each needs a fixed
     * id because ConstraintSet connects views by id.
     */
    private val guideArrowIv: AppCompatImageView by lazy {
        AppCompatImageView(context).apply {
            visibility = View.INVISIBLE
            id = R.id.guide_arrow_id
            setImageResource(R.drawable.live_guide_arrow_top)
        }
    }

    private val guideBubbleIv: AppCompatImageView by lazy {
        AppCompatImageView(context).apply {
            visibility = View.INVISIBLE
            id = R.id.guide_bubble_id
            setImageResource(R.drawable.flow_guide_energy)
        }
    }

    /**
     * 指引完成按钮
     */
    private val doneButton: AppCompatTextView by lazy {
        AppCompatTextView(context).apply {
            visibility = View.INVISIBLE
            id = R.id.guide_next_id
            text = "完成"
            setTextColor(ContextCompat.getColor(context, R.color.white))
            setBackgroundResource(R.drawable.shape_guide_next_bt_bg)
            this.textSize = 14f
            this.height = 36.DP; this.width = 116.DP; this.gravity = Gravity.CENTER
        }
    }

    /**
     * Children are added with wrap_content only; adjustStepGuide supplies all positioning.
     */
    init {
        id = R.id.guide_energy_parent
        addView(guideArrowIv, MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT))
        addView(guideBubbleIv, MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT))
        addView(doneButton, MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT))
    }

    /**
     * Cloning first keeps the current constraints, and applyTo replaces them, so repeated calls
     * re-anchor rather than stack. The bubble hangs 45dp below the arrow's top, 63dp in from the
     * parent end. The button sits 16dp under the bubble, end-aligned with it.
     */
    override fun adjustStepGuide(position: Int, clipInfo: LiveClipInfo) {
        ConstraintSet().apply {
            clone(this@LiveEnergyTopGuideLayout)
            // Example: left 100, right 300 gives 200, so the arrow's start edge, not its centre,
            // lands on the clip midpoint.
            val arrowCenterX = (clipInfo.left + clipInfo.right) / 2
            connect(guideArrowIv.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, arrowCenterX)
            connect(guideArrowIv.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, clipInfo.bottom + 10.getDp())

            connect(guideBubbleIv.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 63.DP)
            connect(guideBubbleIv.id, ConstraintSet.TOP, guideArrowIv.id, ConstraintSet.TOP, 45.DP)

            connect(doneButton.id, ConstraintSet.TOP, guideBubbleIv.id, ConstraintSet.BOTTOM, 16.DP)
            connect(doneButton.id, ConstraintSet.END, guideBubbleIv.id, ConstraintSet.END)
            applyTo(this@LiveEnergyTopGuideLayout)
        }
        // Shown only after applyTo, so the views never appear at unconstrained positions.
        guideArrowIv.visibility = View.VISIBLE
        guideBubbleIv.visibility = View.VISIBLE
        doneButton.visibility = View.VISIBLE
    }

    /**
     * Returns whatever the detector reports for this window and options.
     */
    override fun attachGuide(window: Window, clipOptions: List<LiveClipOption>?): Boolean {
        return guideClipStepDetector.attachGuide(window, clipOptions)
    }

    /**
     * The detector draws after the base draw, so its output lies over this view's own content.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        guideClipStepDetector.onDraw(canvas)
    }

    override fun provideGuideView(): View {
        return this@LiveEnergyTopGuideLayout
    }

    override fun onOutSideClick(position: Int) {
        super.onOutSideClick(position)
    }

    /**
     * The base handling runs before the caller's listener.
     */
    override fun onDismiss(position: Int) {
        super.onDismiss(position)
        dismissListener?.invoke()
    }
}

/**
 * Returns false when the context is not a FragmentActivity, when either badge is not visible, or
 * when the window is null; otherwise it returns the detector's result.
 */
fun attachEnergyGuide(context: Context, onDismissListener: () -> Unit): Boolean {
    if (context is FragmentActivity) {
        val coinBadgeView = context.findViewById<View>(R.id.flow_badge_coin)
        val energyBadgeView = context.findViewById<View>(R.id.flow_badge_energy)
        // Both badges must show because the clip padding below uses the coin badge width.
        if (energyBadgeView.visibility == View.VISIBLE && coinBadgeView.visibility == View.VISIBLE) {
            val clipOptions = mutableListOf<LiveClipOption>()
            val energyLP = (energyBadgeView.layoutParams as? ViewGroup.MarginLayoutParams)
            // The right padding is coin width plus 20 raw pixels plus the energy badge's right
            // margin, so the cutout also spans the coin badge. Example: width 60 and margin 8 give
            // 88.
            clipOptions += LiveClipOption.Builder(energyBadgeView)
                .clipType(LiveClipType.RoundRect)
                .radiusF(4.getDp().toFloat())
                .clipPadding(
                    LiveClipPadding(
                        10.getDp().toFloat(),
                        5.getDp().toFloat(),
                        coinBadgeView.width + 20F + (energyLP?.rightMargin ?: 0),
                        5.getDp().toFloat()
                    )
                )
                .build()
            val guideLayout = LiveEnergyTopGuideLayout(context)
            guideLayout.dismissListener = onDismissListener
            // Without a window there is nothing to attach to, so the guide is skipped.
            return if (context.window != null) {
                guideLayout.attachGuide(context.window, clipOptions)
            } else {
                false
            }
        }
    }
    return false
}
