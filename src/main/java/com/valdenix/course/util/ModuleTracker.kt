package com.valdenix.course.util

/** 首页模块埋点：本次刷新已曝光的模块，以及关注动态模块的标题 */
class ModuleTracker {
    val exposedModules = mutableSetOf<String>()

    /** 刷新后重新计曝光 */
    fun reset() = exposedModules.clear()

    companion object {
        var followTitle = ""
            private set

        fun updateFollowTitle(title: String) {
            followTitle = title
        }
    }
}
