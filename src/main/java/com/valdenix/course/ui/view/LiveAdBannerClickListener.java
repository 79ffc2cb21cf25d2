/*
 * Turns a click on a live ad banner into a call to LiveAdSectionView.onBannerClick. The call
 * carries the banner and ad data captured at construction plus the clicked view; the listener
 * holds no reference to any section view.
 */
package com.valdenix.course.ui.view;

import android.view.View;

import com.callaria.superclass.ad.api.model.InEndLiveAdData;
import com.callaria.superclass.common.banner.bean.ValdeNixBanner;

public final class LiveAdBannerClickListener
  implements View.OnClickListener {
  public final ValdeNixBanner banner;
  public final InEndLiveAdData adData;
  
  public LiveAdBannerClickListener(ValdeNixBanner valdeNixBanner, InEndLiveAdData inEndLiveAdData) {
    this.banner = valdeNixBanner;
    this.adData = inEndLiveAdData;
  }
  
  @Override
  public final void onClick(View view) {
    LiveAdSectionView.onBannerClick(this.banner, this.adData, view);
  }
}
