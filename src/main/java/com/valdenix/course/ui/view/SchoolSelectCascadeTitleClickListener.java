package com.valdenix.course.ui.view;

import android.view.View;

import com.valdenix.course.databinding.ViewSchoolSelectCascadeTitleBinding;

/**
 * Forwards a title click to SchoolSelectCascadeTitleView.onTitleClick with the title view and its
 * generated view binding. The binding gives the handler the title layout's child views, and both
 * references are fixed at construction.
 */
public final class SchoolSelectCascadeTitleClickListener
  implements View.OnClickListener {
  public final SchoolSelectCascadeTitleView titleView;
  
  /**
   * Must belong to the same title view, since the handler receives the two together.
   */
  public final ViewSchoolSelectCascadeTitleBinding binding;
  
  public SchoolSelectCascadeTitleClickListener(SchoolSelectCascadeTitleView titleView, ViewSchoolSelectCascadeTitleBinding binding) {
    this.titleView = titleView;
    this.binding = binding;
  }
  
  @Override
  public final void onClick(View view) {
    SchoolSelectCascadeTitleView.onTitleClick(titleView, binding, view);
  }
}
