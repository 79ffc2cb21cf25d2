/*
 * Forwards each animation frame to the static InspectorWelcomeView.onWelcomeAnimationUpdate. The
 * call pairs the welcome view captured at construction with the animator, so the handler receives
 * both the animator and its target.
 */
package com.valdenix.course.ui.view;

import android.animation.ValueAnimator;

public final class InspectorWelcomeAnimatorListener
  implements ValueAnimator.AnimatorUpdateListener {
  public final InspectorWelcomeView welcomeView;
  
  public InspectorWelcomeAnimatorListener(InspectorWelcomeView welcomeView) {
    this.welcomeView = welcomeView;
  }
  
  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    InspectorWelcomeView.onWelcomeAnimationUpdate(welcomeView, valueAnimator);
  }
}
