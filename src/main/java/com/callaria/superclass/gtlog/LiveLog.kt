package com.callaria.superclass.gtlog

import com.callaria.superclass.common.util.LogUtils

/** Log lines of the live and speech modules. */
object LiveLog {
    fun record(tag: String, message: String) = LogUtils.writeLog(tag, message)

    fun recordWarn(tag: String, message: String) = LogUtils.warn(tag, message)
}
