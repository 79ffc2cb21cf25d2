/*
 * Adapts an animator's per-frame update callback into a call to the static
 * CommunityActivityIndicatorView.onIndicatorAnimationUpdate. Each call passes the indicator view
 * and four floats captured at construction. The listener keeps no mutable state, so every frame
 * sees the same captured values plus the current animator.
 */
package com.valdenix.course.ui.view;

import android.animation.ValueAnimator;

public final class CommunityIndicatorAnimatorListener
  implements ValueAnimator.AnimatorUpdateListener {
  public final CommunityActivityIndicatorView indicatorView;
  public final float firstValue;
  public final float secondValue;
  public final float thirdValue;
  public final float fourthValue;
  
  public CommunityIndicatorAnimatorListener(CommunityActivityIndicatorView communityActivityIndicatorView, float firstValue, float secondValue, float thirdValue, float fourthValue) {
    this.indicatorView = communityActivityIndicatorView;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
    this.fourthValue = fourthValue;
  }
  
  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    // The four floats are final, so changing them means building a new listener; the animator
    // itself is forwarded unchanged.
    CommunityActivityIndicatorView.onIndicatorAnimationUpdate(indicatorView, firstValue, secondValue, thirdValue, fourthValue, valueAnimator);
  }
}
