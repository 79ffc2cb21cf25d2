/*
 * Forwards a click on the search edit view to SearchEditView.onEditViewClick. The call passes the
 * captured view binding and search view, binding first, plus the clicked view.
 */
package com.valdenix.course.ui.view;

import android.view.View;

import com.valdenix.course.databinding.ViewSearchEditViewV2Binding;

public final class SearchEditClickListener
  implements View.OnClickListener {
  public final ViewSearchEditViewV2Binding binding;
  /**
   * Both fields are final; a new binding requires a new listener.
   */
  public final SearchEditView searchEditView;
  
  public SearchEditClickListener(ViewSearchEditViewV2Binding viewSearchEditViewV2Binding, SearchEditView searchEditView) {
    this.binding = viewSearchEditViewV2Binding;
    this.searchEditView = searchEditView;
  }
  
  @Override
  public final void onClick(View view) {
    SearchEditView.onEditViewClick(binding, searchEditView, view);
  }
}
