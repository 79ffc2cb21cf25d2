/*
 * Routes a click on a home tofu block to HomeTofuBlockView.onTofuBlockClick. The call carries the
 * block view and position data captured when the listener was created, plus the clicked view.
 */
package com.valdenix.course.ui.view;

import android.view.View;

import com.valdenix.cmstemplate.api.model.TofuBlockPositionData;

public final class HomeTofuBlockClickListener implements View.OnClickListener {
  public final HomeTofuBlockView blockView;

  /**
   * Final, so each block with different data needs its own listener.
   */
  public final TofuBlockPositionData positionData;

  public HomeTofuBlockClickListener(HomeTofuBlockView blockView, TofuBlockPositionData positionData) {
    this.blockView = blockView;
    this.positionData = positionData;
  }

  @Override
  public final void onClick(View view) {
    HomeTofuBlockView.onTofuBlockClick(this.blockView, this.positionData, view);
  }
}
