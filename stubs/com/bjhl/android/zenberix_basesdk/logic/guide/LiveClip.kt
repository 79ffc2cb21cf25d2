/*
 * Stand-in for the live-room SDK's guide clip options: which view a guide highlights, with what
 * shape, corner radius and padding.
 */
package com.bjhl.android.zenberix_basesdk.logic.guide

import android.view.View

/** Highlighted area of a step, in the guide view's coordinates. */
class LiveClipInfo(val left: Int, val top: Int, val right: Int, val bottom: Int)

enum class LiveClipType { RoundRect }

class LiveClipPadding(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    constructor(left: Int, top: Int, right: Int, bottom: Int) :
        this(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
}

class LiveClipOption private constructor(
    val view: View,
    val clipType: LiveClipType,
    val radius: Float,
    val padding: LiveClipPadding,
) {
    class Builder(private val view: View) {
        private var clipType = LiveClipType.RoundRect
        private var radius = 0f
        private var padding = LiveClipPadding(0f, 0f, 0f, 0f)

        fun clipType(type: LiveClipType) = apply { clipType = type }
        fun radiusF(radius: Float) = apply { this.radius = radius }
        fun radiusF(radius: Int) = radiusF(radius.toFloat())
        fun clipPadding(padding: LiveClipPadding) = apply { this.padding = padding }
        fun build() = LiveClipOption(view, clipType, radius, padding)
    }
}
