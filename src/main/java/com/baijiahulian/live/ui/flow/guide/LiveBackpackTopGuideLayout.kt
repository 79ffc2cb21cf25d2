/*
 * Highlights the backpack button with a guide overlay and points an arrow and a bubble image at
 * it. attachBackpackGuide checks that the button is visible, describes a rounded-rectangle clip
 * around it and passes that to a LiveBackpackTopGuideLayout. The layout forwards attaching and
 * drawing to its LiveGuideClipStepDetector. adjustStepGuide positions both images from the clip
 * bounds and then reveals them, and onDismiss notifies the caller.
 */
package com.baijiahulian.live.ui.flow.guide

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.baijiahulian.live.ui.R
import com.baijiahulian.live.ui.flow.utils.ext.dp
import com.bjhl.android.zenberix_basesdk.extensions.DP
import com.bjhl.android.zenberix_basesdk.logic.guide.ILiveGuideClipStep
import com.bjhl.android.zenberix_basesdk.logic.guide.LiveClipInfo
import com.bjhl.android.zenberix_basesdk.logic.guide.LiveClipOption
import com.bjhl.android.zenberix_basesdk.logic.guide.LiveClipPadding
import com.bjhl.android.zenberix_basesdk.logic.guide.LiveClipType
import com.bjhl.android.zenberix_basesdk.logic.guide.LiveGuideClipStepDetector

class LiveBackpackTopGuideLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr:Int = 0
): ConstraintLayout(context, attrs, defStyleAttr),
    ILiveGuideClipStep{

    /**
     * Invoked after the base dismissal handling; when null, nobody is notified.
     */
    var dismissListener: (() -> Unit)? = null

    /**
     * Starts INVISIBLE so it is hidden until adjustStepGuide positions it; the id is needed
     * because ConstraintSet connects views by id.
     */
    private val guideArrowIv by lazy {
        AppCompatImageView(context).also {
            it.visibility = View.INVISIBLE
            it.id = R.id.guide_arrow_id
            it.setImageResource(R.drawable.live_guide_arrow_top)
        }
    }

    private val guideBubbleIv by lazy {
        AppCompatImageView(context).also {
            it.visibility = View.INVISIBLE
            it.id = R.id.guide_bubble_id
            it.setImageResource(R.drawable.guide_backpack)
        }
    }

    /**
     * Receives this layout as its step, along with KEY_SP_BACKPACK.
     */
    private val guideClipStepDetector = LiveGuideClipStepDetector(this, KEY_SP_BACKPACK)

    override fun provideGuideView(): View = this
    override fun adjustStepGuide(position: Int, clipInfo: LiveClipInfo) {

        // Cloning keeps the children's existing constraints, so applyTo changes only the
        // connections below.
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)

        //引导箭头
        constraintSet.connect(guideArrowIv.id,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START,
            (clipInfo.left + clipInfo.right) / 2
        )
        // With the start margin above, the arrow's start edge sits at the clip's horizontal
        // midpoint, e.g. left 100 and right 300 give 200, and its top sits 10.dp below the clip's
        // bottom.
        constraintSet.connect(guideArrowIv.id,
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP,
            clipInfo.bottom + 10.dp
        )

        //引导气泡
        constraintSet.connect(guideBubbleIv.id,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END,
            63.DP
        )
        // Anchored to the arrow's top, so the bubble moves vertically with the arrow.
        constraintSet.connect(guideBubbleIv.id,
            ConstraintSet.TOP,
            guideArrowIv.id,
            ConstraintSet.TOP,
            45.DP
        )


        constraintSet.applyTo(this)

        // Shown only after applyTo, so they never appear at their unconstrained position.
        guideArrowIv.isVisible = true
        guideBubbleIv.isVisible = true
    }

    /**
     * Runs after the property initializers, so the detector exists; addView forces the lazy
     * images.
     */
    init {
        addView(guideArrowIv, MarginLayoutParams(
            WRAP_CONTENT, WRAP_CONTENT
        ))

        addView(guideBubbleIv, MarginLayoutParams(
            WRAP_CONTENT, WRAP_CONTENT
        ))
    }

    override fun attachGuide(window: Window, clipOptions: List<LiveClipOption>?): Boolean =
        guideClipStepDetector.attachGuide(window, clipOptions)

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Draws after the layout's own content.
        guideClipStepDetector.onDraw(canvas)
    }

    override fun onDismiss(position: Int) {
        super.onDismiss(position)
        dismissListener?.invoke()
    }


    companion object {
        const val KEY_SP_BACKPACK = "spBackpack"
    }

}

/**
 * @param onDismissListener 蒙版消失后的外部回调
 * @return 是否展示成功
 */
fun attachBackpackGuide(
    context: FragmentActivity,
    onDismissListener: () -> Unit
): Boolean {
    val backpackButton: View = context.findViewById(R.id.flow_backpack)

    // A hidden or gone button gets no guide, and the caller receives false.
    if (backpackButton.visibility != View.VISIBLE) return false

    val clipOptions = arrayListOf<LiveClipOption>()
    // The clip is a single rounded rectangle with a 4 dp radius and padding of 10, 5, 10, 5 dp
    // around the button.
    clipOptions.add(LiveClipOption.Builder(backpackButton)
        .clipType(LiveClipType.RoundRect)
        .radiusF(4.dp)
        .clipPadding(LiveClipPadding(10.dp, 5.dp, 10.dp, 5.dp))
        .build()
    )

    val backPackGuideLayout = LiveBackpackTopGuideLayout(context).also {
        it.dismissListener = onDismissListener
    }
    val window = context.window
    // Without a window, the layout is built but never attached.
    return if (window == null) {
        false
    } else {
        backPackGuideLayout.attachGuide(window, clipOptions)
    }
}
