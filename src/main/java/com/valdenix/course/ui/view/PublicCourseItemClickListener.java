/*
 * Routes an item click to the static PublicCourseItemView.onCourseItemClick. The call forwards the
 * item view, course and position fixed at construction plus the clicked view.
 */
package com.valdenix.course.ui.view;

import android.view.View;

import com.valdenix.coursedata.api.model.Course;

public final class PublicCourseItemClickListener
  implements View.OnClickListener {
  public final PublicCourseItemView itemView;
  
  public final Course course;
  
  /**
   * Final, so the value stays as it was when the listener was built.
   */
  public final int position;
  
  public PublicCourseItemClickListener(PublicCourseItemView itemView, Course course, int position) {
    this.itemView = itemView;
    this.course = course;
    this.position = position;
  }
  
  @Override
  public final void onClick(View view) {
    PublicCourseItemView.onCourseItemClick(itemView, course, position, view);
  }
}
