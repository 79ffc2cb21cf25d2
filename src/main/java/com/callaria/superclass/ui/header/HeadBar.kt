/*
 * A top bar with a single back arrow; tapping it finishes the hosting activity.
 */
package com.callaria.superclass.ui.header

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

/** A screen's top bar: a back button that closes the screen. */
class HeadBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        addView(TextView(context).apply {
            text = "‹"
            textSize = 24f
            setPadding(32, 8, 32, 8)
            // A context that is not itself an Activity, such as a ContextWrapper, makes the tap do
            // nothing.
            setOnClickListener { (context as? Activity)?.finish() }
        })
    }
}
