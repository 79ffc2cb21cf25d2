package com.valdenix.guide.logic

import com.valdenix.guide.data.GuideTipData

/** Keeps the guide's state for the session. */
object GuideManager {
    var guideTipData: GuideTipData? = null
        private set

    /** Set when the user has been through the guide (shown or skipped). */
    var guideHandled: Boolean = false

    fun saveGuideTipData(data: GuideTipData?) {
        guideTipData = data
    }
}
