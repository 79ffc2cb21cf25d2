/*
 * Defers a call to TodayRecommendItemView.onRecommendTextPosted with the text and item view
 * captured at construction, text first.
 */
package com.valdenix.course.ui.view;

public final class TodayRecommendItemRunnable
  implements Runnable {
  public final String text;
  
  public final TodayRecommendItemView itemView;
  
  public TodayRecommendItemRunnable(String text, TodayRecommendItemView itemView) {
    this.text = text;
    this.itemView = itemView;
  }
  
  @Override
  public final void run() {
    TodayRecommendItemView.onRecommendTextPosted(text, itemView);
  }
}
