package com.callaria.superclass.account.securitydetection

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer

/**
 * Shows or hides a layer over the security screen. Its observers hear 0 when the layer is hidden (the
 * screen's own form shows) and 1 when it covers the form.
 */
class SpecialLayoutController(private val layout: FrameLayout) {
    private val observers = mutableListOf<Observer<Int?>>()

    fun addObserver(observer: Observer<Int?>) {
        observers.add(observer)
    }

    fun changeVisibility(visibility: Int) {
        layout.visibility = visibility
        observers.forEach { it.onChanged(if (visibility == View.VISIBLE) 1 else 0) }
    }

    fun currentVisibility(): Int = layout.visibility

    fun setVisibility(visibility: Int) = changeVisibility(visibility)

    fun getVisibility(): Int = currentVisibility()
}
