/*
 * Forwards every frame update of a ValueAnimator to LearnGuideNewMainView.handleAnimatorUpdate,
 * along with a shared flag, the main view and a Lottie view fixed at construction.
 */
package com.valdenix.guide.ui.view.learnGuideNew

import android.animation.ValueAnimator
import com.airbnb.lottie.LottieAnimationView
import kotlin.jvm.internal.Ref

class LearnGuideAnimatorUpdateListener(
    @JvmField val stateFlag: Ref.BooleanRef,
    @JvmField val mainView: LearnGuideNewMainView,
    @JvmField val lottieView: LottieAnimationView,
) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        LearnGuideNewMainView.handleAnimatorUpdate(stateFlag, mainView, lottieView, animation)
    }

}
