/*
 * Binds one course card's click to the static
 * RecommendCourseSectionView.CourseCardViewHolder.onCourseCardClick, passing the course, section
 * view and view holder fixed at construction, plus the clicked view.
 */
package com.valdenix.course.ui.view;

import android.view.View;

import com.valdenix.coursedata.api.model.Course;

public final class CourseCardClickListener
  implements View.OnClickListener {
  public final Course course;
  
  public final RecommendCourseSectionView sectionView;
  
  public final RecommendCourseSectionView.CourseCardViewHolder viewHolder;
  
  /**
   * All three references are final, so a card rebound to another course needs a new listener.
   */
  public CourseCardClickListener(Course course, RecommendCourseSectionView sectionView, RecommendCourseSectionView.CourseCardViewHolder viewHolder) {
    this.course = course;
    this.sectionView = sectionView;
    this.viewHolder = viewHolder;
  }
  
  @Override
  public final void onClick(View view) {
    RecommendCourseSectionView.CourseCardViewHolder.onCourseCardClick(course, sectionView, viewHolder, view);
  }
}
