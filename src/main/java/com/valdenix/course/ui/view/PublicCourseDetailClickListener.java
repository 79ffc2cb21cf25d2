/*
 * Routes a detail click to the static PublicCourseItemView.onCourseDetailClick. The call forwards
 * the item view, course and position fixed at construction plus the clicked view.
 */
package com.valdenix.course.ui.view;

import android.view.View;

import com.valdenix.coursedata.api.model.Course;

public final class PublicCourseDetailClickListener
  implements View.OnClickListener {
  public final PublicCourseItemView itemView;
  
  public final Course course;
  
  /**
   * Final, so the value stays as it was when the listener was built.
   */
  public final int position;
  
  public PublicCourseDetailClickListener(PublicCourseItemView itemView, Course course, int position) {
    this.itemView = itemView;
    this.course = course;
    this.position = position;
  }
  
  @Override
  public final void onClick(View view) {
    PublicCourseItemView.onCourseDetailClick(itemView, course, position, view);
  }
}
