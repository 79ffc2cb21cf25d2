/*
 * Routes a favorite click to the static PublicCourseItemView.onCourseFavoriteClick. The call
 * forwards the item view, course and position captured at construction together with the clicked
 * view.
 */
package com.valdenix.course.ui.view;

import android.view.View;

import com.valdenix.coursedata.api.model.Course;

public final class PublicCourseCardFavoriteClickListener implements View.OnClickListener {
  public final PublicCourseItemView itemView;

  public final Course course;

  /**
   * Fixed at construction; a reordered list needs fresh listeners for the handler to receive
   * current positions.
   */
  public final int position;

  public PublicCourseCardFavoriteClickListener(PublicCourseItemView itemView, Course course, int position) {
    this.itemView = itemView;
    this.course = course;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    PublicCourseItemView.onCourseFavoriteClick(this.itemView, this.course, this.position, view);
  }
}
