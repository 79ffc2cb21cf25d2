/*
 * Tracking for AI search: each click on an answer's action bar becomes one event carrying the
 * action name.
 */
package com.valdenix.course.aisearch.statistic

import com.callaria.superclass.base.statistical.Tracker

object AISearchStatistic {
    /** AI 回答操作栏的点击（复制、点赞、点踩、重新生成） */
    fun reportMessageAction(action: String) = Tracker.event("AI搜-回答操作").withString("action", action).track()
}
