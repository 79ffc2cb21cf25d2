/*
 * Keeps the calendar dialog in step with its week pager by storing the newly selected position and
 * week, then refreshing the week view and calendar state.
 */
package com.callaria.tutu.home

import androidx.viewpager2.widget.ViewPager2

/**
 * @Description: Tutu首页活动日历变化监听
 */
class TutuActivityCalendarDialogSetupWeekPagerListener(
    private val owner: TutuActivityCalendarDialog
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // Selecting the page already stored does nothing, so the refreshes run only on a real page
        // change.
        if (position == owner.pagerPosition) {
            return
        }

        owner.pagerPosition = position
        owner.currentWeek = owner.getWeekCalendarAt(position)
        owner.refreshWeekView()
        owner.refreshCalendarState()
    }
}
