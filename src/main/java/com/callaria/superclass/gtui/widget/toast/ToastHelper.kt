/*
 * Passes the text to the shared ToastManager together with IAppContext's application.
 */
package com.callaria.superclass.gtui.widget.toast

import com.callaria.superclass.base.IAppContext
import com.callaria.superclass.ui.toast.ToastManager

object ToastHelper {
    /** 在应用上下文上弹出短提示 */
    fun show(text: String) = ToastManager.getInstance().showToast(IAppContext.application, text)
}
