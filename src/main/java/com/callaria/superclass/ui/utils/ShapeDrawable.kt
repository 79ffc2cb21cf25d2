/*
 * Builder for a GradientDrawable with a corner radius and a solid fill. radius and solidColor only
 * forward to the setters, and every setter returns the builder for chaining.
 */
package com.callaria.superclass.ui.utils

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/** Rounded solid backgrounds built in code. */
class ShapeDrawable {
    class ShapeDrawableBuilder {
        private var radius = 0
        /**
         * Colour 0 is fully transparent, so a build without setSolidColor draws no fill.
         */
        private var color = 0

        fun setCornerRadius(radius: Int) = apply { this.radius = radius }

        fun radius(radius: Int) = setCornerRadius(radius)

        fun setSolidColor(color: Int) = apply { this.color = color }

        fun solidColor(color: Int) = setSolidColor(color)

        fun build(): Drawable = GradientDrawable().apply {
            cornerRadius = radius.toFloat()
            setColor(color)
        }
    }
}
