/*
 * Routes list item clicks to SearchView.onSearchItemClick, prepending the captured search view to
 * the adapter view, clicked view, position and row id.
 */
package com.valdenix.course.ui.view;

import android.view.View;
import android.widget.AdapterView;

public final class SearchItemClickListener
  implements AdapterView.OnItemClickListener {
  public final SearchView searchView;
  
  public SearchItemClickListener(SearchView searchView) {
    this.searchView = searchView;
  }
  
  @Override
  public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
    SearchView.onSearchItemClick(searchView, adapterView, view, position, id);
  }
}
