/*
 * Refresh header for a SmartRefresh layout. It loads the pull_refresh Lottie asset once, at
 * construction, loops it while a refresh runs and stops it when the refresh finishes.
 */
package com.callaria.superclass.ui.widget

import android.content.Context
import android.widget.RelativeLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.callaria.superclass.ui.widget.list.SimplePullRecyclerView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * Refresh header of [pullView] that plays the pull-refresh Lottie animation while the list
 * refreshes.
 */
class LottieRefreshHeader(
    context: Context,
    val pullView: SimplePullRecyclerView<*>?
) : SimpleComponent(context, null, 0), RefreshHeader {

    val animationView = LottieAnimationView(context)

    init {
        // The load is synchronous on the constructing thread; if the asset cannot be read, value
        // is null and the view stays empty with no error raised.
        LottieCompositionFactory.fromAssetSync(context, "pull_refresh.json").value?.let {
            animationView.setComposition(it)
        }
        animationView.repeatCount = LottieDrawable.INFINITE
        // 48 dp in pixels, e.g. 144 px at a density of 3.0.
        val size = (48 * resources.displayMetrics.density).toInt()
        addView(animationView, RelativeLayout.LayoutParams(size, size).apply { addRule(RelativeLayout.CENTER_IN_PARENT) })
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        animationView.playAnimation()
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        animationView.cancelAnimation()
        // The value super returns is how long the header waits before retracting, so it is passed
        // on unchanged.
        return super.onFinish(refreshLayout, success)
    }
}
