/*
 * Routes a click on a calendar entry to PrepareCourseCalendarItemView.onCalendarItemClick. The
 * call passes the item view, calendar entry and position fixed at construction, plus the clicked
 * view.
 */
package com.valdenix.course.ui.view;

import android.view.View;

import com.valdenix.course.data.calendar.Calendar;

public final class PrepareCourseCalendarClickListener implements View.OnClickListener {
  public final PrepareCourseCalendarItemView itemView;

  public final Calendar calendar;

  public final int position;

  /**
   * The fields are final, so rebinding the item to other data means creating a new listener.
   */
  public PrepareCourseCalendarClickListener(PrepareCourseCalendarItemView itemView, Calendar calendar, int position) {
    this.itemView = itemView;
    this.calendar = calendar;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    PrepareCourseCalendarItemView.onCalendarItemClick(this.itemView, this.calendar, this.position, view);
  }
}
