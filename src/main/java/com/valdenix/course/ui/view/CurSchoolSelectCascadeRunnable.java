/*
 * Packages a view and a school list so they can be handled later: running it forwards both to
 * CurSchoolSelectCascadeView.onSchoolListPosted.
 */
package com.valdenix.course.ui.view;

import java.util.List;

public final class CurSchoolSelectCascadeRunnable implements Runnable {
  public final CurSchoolSelectCascadeView view;

  /**
   * Raw List kept as the same reference the caller passed, not a copy.
   */
  public final List schools;

  public CurSchoolSelectCascadeRunnable(CurSchoolSelectCascadeView view, List schools) {
    this.view = view;
    this.schools = schools;
  }

  @Override
  public final void run() {
    CurSchoolSelectCascadeView.onSchoolListPosted(this.view, this.schools);
  }
}
