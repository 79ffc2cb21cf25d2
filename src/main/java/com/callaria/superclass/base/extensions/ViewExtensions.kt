package com.callaria.superclass.base.extensions

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

/** dp to pixels. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

@JvmName("dpOf")
fun Int.getDp(): Int = dp

fun View.updateMargin(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    left?.let { params.leftMargin = it }
    top?.let { params.topMargin = it }
    right?.let { params.rightMargin = it }
    bottom?.let { params.bottomMargin = it }
    layoutParams = params
}
