package com.valdenix.course.util

import android.view.View
import java.lang.ref.WeakReference

/**
 * Bridge between the home page and the main page for the activity-calendar overlay: the main page
 * registers what to do on show, dismiss and auto-popup, and the home page names the view the guide
 * points at.
 */
object ActivityCallbackRegistry {
    private var showHandler: (() -> Unit)? = null
    private var dismissHandler: (() -> Unit)? = null
    private var autoPopupHandler: ((String, Boolean) -> Unit)? = null
    private var anchor: WeakReference<View>? = null

    fun setShowHandler(handler: () -> Unit) {
        showHandler = handler
    }

    fun setDismissHandler(handler: () -> Unit) {
        dismissHandler = handler
    }

    fun setAutoPopupHandler(handler: (source: String, firstEntry: Boolean) -> Unit) {
        autoPopupHandler = handler
    }

    fun anchorView(): View? = anchor?.get()

    /** The home page names the view the guide points at (null: none). */
    fun setAnchorView(view: View?) {
        anchor = view?.let { WeakReference(it) }
    }

    /** The home page asks for the overlay. */
    fun show() {
        showHandler?.invoke()
    }

    /** The home page takes the overlay away. */
    fun dismiss() {
        dismissHandler?.invoke()
    }

    /** The home page asks for the overlay to pop up by itself (firstEntry: it is entered for the first time). */
    fun requestAutoPopup(source: String, firstEntry: Boolean) {
        autoPopupHandler?.invoke(source, firstEntry)
    }

    fun clear() {
        showHandler = null
        dismissHandler = null
        autoPopupHandler = null
        anchor = null
    }
}
