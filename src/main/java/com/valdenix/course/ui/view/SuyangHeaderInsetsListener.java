/*
 * Hands window insets applied to a header view to SuyangHeader.onHeaderApplyWindowInsets along
 * with the captured header.
 */
package com.valdenix.course.ui.view;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class SuyangHeaderInsetsListener
  implements OnApplyWindowInsetsListener {
  public final SuyangHeader header;
  
  public SuyangHeaderInsetsListener(SuyangHeader header) {
    this.header = header;
  }
  
  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
    // The handler's insets become this listener's result unchanged, so the handler alone decides
    // what is passed on.
    return SuyangHeader.onHeaderApplyWindowInsets(header, view, windowInsets);
  }
}
