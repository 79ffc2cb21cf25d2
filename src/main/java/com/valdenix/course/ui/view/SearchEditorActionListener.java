/*
 * Delegates editor actions from a TextView to SearchEditView.handleEditorAction, passing the
 * captured search view first.
 */
package com.valdenix.course.ui.view;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SearchEditorActionListener
  implements TextView.OnEditorActionListener {
  public final SearchEditView searchEditView;
  
  public SearchEditorActionListener(SearchEditView searchEditView) {
    this.searchEditView = searchEditView;
  }
  
  @Override
  public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
    // Returns the handler's result unchanged; under TextView.OnEditorActionListener, true marks
    // the action as consumed.
    return SearchEditView.handleEditorAction(searchEditView, textView, actionId, keyEvent);
  }
}
