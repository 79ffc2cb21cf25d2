/*
 * Routes a click to the static PublicCourseItemView.onCourseActionClick. The call forwards the
 * item view, course and position captured at construction with the clicked view.
 */
package com.valdenix.course.ui.view;

import android.view.View;

import com.valdenix.coursedata.api.model.Course;

public final class PublicCourseActionClickListener
  implements View.OnClickListener {
  public final PublicCourseItemView itemView;
  
  public final Course course;
  
  /**
   * Final, so the handler sees the position from bind time even if the list later changes.
   */
  public final int position;
  
  public PublicCourseActionClickListener(PublicCourseItemView itemView, Course course, int position) {
    this.itemView = itemView;
    this.course = course;
    this.position = position;
  }
  
  @Override
  public final void onClick(View view) {
    PublicCourseItemView.onCourseActionClick(itemView, course, position, view);
  }
}
