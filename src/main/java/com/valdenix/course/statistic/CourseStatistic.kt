package com.valdenix.course.statistic

import com.callaria.superclass.base.statistical.Tracker

object CourseStatistic {
    /** 课程页点击埋点 */
    fun reportClick(page: String, id: String, type: Int) =
        Tracker.event("课程页点击").withString("page", page).withString("id", id).withInt("type", type).track()
}
