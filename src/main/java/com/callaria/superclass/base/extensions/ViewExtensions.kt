/*
 * Small View and display helpers. Sizes come from Resources.getSystem(), so they use the device's
 * display metrics rather than any activity's configuration.
 */
package com.callaria.superclass.base.extensions

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** dp 转 px */
fun Int.getDp(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** dp 转 px，以函数形式调用：getDp(12) */
@JvmName("dpToPx")
fun getDp(value: Int): Int = value.getDp()

fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/** 按字重加粗：600 及以上用伪粗体 */
fun TextView.fakeBold(weight: Int) {
    // Weights below 600 turn fake bold off, so a second call can undo the first.
    paint.isFakeBoldText = weight >= 600
    invalidate()
}

/** 只改给出的外边距 */
fun View.updateMargin(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    // Views whose layout params carry no margins are left untouched.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left ?: params.leftMargin, top ?: params.topMargin, right ?: params.rightMargin, bottom ?: params.bottomMargin)
    // Reassigning layoutParams makes the view request a new layout, so the changed margins take
    // effect.
    layoutParams = params
}
