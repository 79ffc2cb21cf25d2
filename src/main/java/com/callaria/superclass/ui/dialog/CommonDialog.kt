/*
 * Builds a message dialog entirely in code: a vertical column with an optional title, the message
 * and a row holding cancel then OK. The setters change those views in place. A click listener,
 * once set, takes every button press in place of the default dismiss.
 */
package com.callaria.superclass.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.callaria.superclass.account.R

/** The app's message dialog: a title, a message, an OK button and an optional cancel button. */
open class CommonDialog(context: Context?, themeResId: Int) : Dialog(context!!, themeResId) {
    enum class CommonDialogClickType { Ok, Cancel }

    private val titleView = TextView(context)
    private val messageView = TextView(context)
    private val okButton = Button(context)
    private val cancelButton = Button(context)
    private var clickListener: ((CommonDialogClickType) -> Unit)? = null

    init {
        titleView.id = R.id.common_dialog_title
        messageView.id = R.id.common_dialog_message
        okButton.id = R.id.common_dialog_ok
        cancelButton.id = R.id.common_dialog_cancel
        titleView.visibility = View.GONE
        // Invoking the listener yields Unit, which is not null, so the elvis branch runs only when
        // no listener is set. With a listener the dialog stays open until the listener dismisses
        // it; without one a press just closes it.
        okButton.setOnClickListener { clickListener?.invoke(CommonDialogClickType.Ok) ?: dismiss() }
        cancelButton.setOnClickListener { clickListener?.invoke(CommonDialogClickType.Cancel) ?: dismiss() }
        // The row keeps LinearLayout's default horizontal orientation, and cancel is added first,
        // so it sits left of OK.
        val buttons = LinearLayout(context)
        buttons.addView(cancelButton)
        buttons.addView(okButton)
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        // These paddings are raw pixels, not dp.
        content.setPadding(48, 48, 48, 24)
        content.addView(titleView)
        content.addView(messageView)
        content.addView(buttons)
        setContentView(content)
    }

    override fun setTitle(title: CharSequence?) {
        titleView.text = title
        // A null or empty title hides the title view instead of leaving a blank line above the
        // message.
        titleView.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setMessage(message: CharSequence) {
        messageView.text = message
    }

    fun setMessageRes(resId: Int) = setMessage(context.getString(resId))

    fun setOkTextRes(resId: Int) {
        okButton.setText(resId)
    }

    /**
     * Setting a cancel text also makes the button visible again, even after
     * setCancelVisible(false).
     */
    fun setCancelTextRes(resId: Int) {
        cancelButton.setText(resId)
        cancelButton.visibility = View.VISIBLE
    }

    fun setCancelVisible(visible: Boolean) {
        cancelButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setClickListener(listener: (CommonDialogClickType) -> Unit) {
        clickListener = listener
    }

    fun messageView(): TextView? = messageView
}
