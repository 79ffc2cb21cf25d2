/*
 * Routes a live course item click to LiveCourseItemView.onCourseItemClick. The call passes the
 * item view, course and list position fixed at construction plus the clicked view.
 */
package com.valdenix.course.ui.view;

import android.view.View;

import com.valdenix.coursedata.api.model.Course;

public final class LiveCourseItemClickListener implements View.OnClickListener {
  public final LiveCourseItemView itemView;

  public final Course course;

  /**
   * Fixed when the listener is built; if the item moves, only a new listener gives the handler the
   * new position.
   */
  public final int position;

  public LiveCourseItemClickListener(LiveCourseItemView itemView, Course course, int position) {
    this.itemView = itemView;
    this.course = course;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    LiveCourseItemView.onCourseItemClick(this.itemView, this.course, this.position, view);
  }
}
