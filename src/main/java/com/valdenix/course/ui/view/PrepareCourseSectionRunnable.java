/*
 * Defers a call to PrepareCourseSectionView.onSectionPosted, carrying the section view and a
 * boolean captured at construction.
 */
package com.valdenix.course.ui.view;

public final class PrepareCourseSectionRunnable
  implements Runnable {
  public final PrepareCourseSectionView sectionView;
  /**
   * Passed through unchanged; only the handler gives it meaning.
   */
  public final boolean flag;
  
  public PrepareCourseSectionRunnable(PrepareCourseSectionView prepareCourseSectionView, boolean flag) {
    this.sectionView = prepareCourseSectionView;
    this.flag = flag;
  }
  
  @Override
  public final void run() {
    PrepareCourseSectionView.onSectionPosted(sectionView, flag);
  }
}
