package com.callaria.superclass.base.logger

import com.callaria.superclass.base.statistical.Tracker

/** Tracks a debug message. */
fun trackD(message: String) {
    Tracker.d(message).track()
}
