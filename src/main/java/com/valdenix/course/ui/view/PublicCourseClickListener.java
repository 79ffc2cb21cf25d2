/*
 * Routes a click to PublicCourseItemView.onCourseClick with the item view and course captured at
 * construction. Unlike the other PublicCourseItemView listeners shown, it carries no position.
 */
package com.valdenix.course.ui.view;

import android.view.View;

import com.valdenix.coursedata.api.model.Course;

public final class PublicCourseClickListener
  implements View.OnClickListener {
  public final PublicCourseItemView itemView;
  
  public final Course course;
  
  public PublicCourseClickListener(PublicCourseItemView itemView, Course course) {
    this.itemView = itemView;
    this.course = course;
  }
  
  @Override
  public final void onClick(View view) {
    PublicCourseItemView.onCourseClick(itemView, course, view);
  }
}
