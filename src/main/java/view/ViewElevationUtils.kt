/*
 * Adds a press-state elevation animator to a View when allow is true; on API 23 and above, it also
 * passes a ripple drawable to d_2.a.
 */
package view

import android.animation.AnimatorInflater
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import com.facebook.react.uimanager.d_2
import ui.R

/**
 * allow为true时给View设置点击态动画，6.0及以上再设置前景
 */
fun View.applyStateAnimator(allow: Boolean = false) {
    // Because allow defaults to false, calling with no argument leaves the View unchanged.
    if (allow) {
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.elevation)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            d_2.a(this, ContextCompat.getDrawable(context, R.drawable.ripple))
        }
    }
}
