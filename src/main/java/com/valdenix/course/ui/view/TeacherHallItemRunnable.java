/*
 * Defers a call to TeacherHallItemView.onItemLayoutPosted, carrying the item view and its layout
 * binding captured at construction.
 */
package com.valdenix.course.ui.view;

import com.valdenix.course.databinding.TeacherHallItemLayoutBinding;

public final class TeacherHallItemRunnable
  implements Runnable {
  public final TeacherHallItemView itemView;
  /**
   * Kept as the same reference passed in, so the deferred call acts on the binding the item had
   * when the runnable was built.
   */
  public final TeacherHallItemLayoutBinding binding;
  
  public TeacherHallItemRunnable(TeacherHallItemView teacherHallItemView, TeacherHallItemLayoutBinding teacherHallItemLayoutBinding) {
    this.itemView = teacherHallItemView;
    this.binding = teacherHallItemLayoutBinding;
  }
  
  @Override
  public final void run() {
    TeacherHallItemView.onItemLayoutPosted(itemView, binding);
  }
}
