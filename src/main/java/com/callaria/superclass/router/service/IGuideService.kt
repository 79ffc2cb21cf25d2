package com.callaria.superclass.router.service

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider

/** The learning guide after login (ARouter path /guide/service). */
interface IGuideService : IProvider {
    /** Asks whether the guide is due for the signed-in user. */
    suspend fun queryGuideResult(activity: Activity): GuideResult

    fun handleGuideShown(activity: Activity, fromNewLevel: Boolean)

    fun handleGuideSkipped(activity: Activity)
}

enum class GuideResult {
    /** The guide is due: show it. */
    Shown,

    /** The guide is done: skip it. */
    Skipped,

    /** No answer (e.g. the network failed): do nothing. */
    Unknown
}
