package com.valdenix.study2.newhomepage.view.experimental

import android.content.Context
import kotlin.math.roundToInt

/** 按设计稿（宽 375）等比换算到当前宽度 */
object DesignScale {
    private const val DESIGN_WIDTH = 375f

    fun scaleDesignValue(context: Context, designValue: Float, screenWidth: Int): Int {
        val width = if (screenWidth > 0) screenWidth else context.resources.displayMetrics.widthPixels
        return (designValue * width / DESIGN_WIDTH).roundToInt()
    }
}
