/*
 * Carries a recommend view and a position into a deferred call: run() forwards both to
 * HomeTopicSubscribeRecommendView.onTopicPositionPosted.
 */
package com.valdenix.course.ui.view;

public final class HomeTopicSubscribeRunnable
  implements Runnable {
  public final HomeTopicSubscribeRecommendView recommendView;
  /**
   * Copied as a primitive at construction, so later changes to the caller's position never reach
   * run().
   */
  public final int position;
  
  public HomeTopicSubscribeRunnable(HomeTopicSubscribeRecommendView homeTopicSubscribeRecommendView, int position) {
    this.recommendView = homeTopicSubscribeRecommendView;
    this.position = position;
  }
  
  @Override
  public final void run() {
    HomeTopicSubscribeRecommendView.onTopicPositionPosted(recommendView, position);
  }
}
