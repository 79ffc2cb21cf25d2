/*
 * Sends a section title click to RecommendCourseSectionView.onSectionTitleClick. The title string
 * and section view captured at construction are passed, title first, matching the handler's
 * parameter order.
 */
package com.valdenix.course.ui.view;

import android.view.View;

public final class RecommendCourseSectionClickListener implements View.OnClickListener {
  public final String title;

  public final RecommendCourseSectionView sectionView;

  public RecommendCourseSectionClickListener(String title, RecommendCourseSectionView sectionView) {
    this.title = title;
    this.sectionView = sectionView;
  }

  @Override
  public final void onClick(View view) {
    RecommendCourseSectionView.onSectionTitleClick(this.title, this.sectionView, view);
  }
}
