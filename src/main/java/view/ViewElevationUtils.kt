/*
 * Adds a press-state elevation animator to a View when allow is true; on API 23 and above, it also
 * sets a ripple drawable as its foreground.
 */
package view

import android.animation.AnimatorInflater
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import ui.R

/**
 * allow为true时给View设置点击态动画，6.0及以上再设置前景
 */
fun View.applyStateAnimator(allow: Boolean = false) {
    // Because allow defaults to false, calling with no argument leaves the View unchanged.
    if (allow) {
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.elevation)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            foreground = ContextCompat.getDrawable(context, R.drawable.ripple)
        }
    }
}
