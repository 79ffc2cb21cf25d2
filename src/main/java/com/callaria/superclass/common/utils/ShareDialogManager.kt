/*
 * Shows a countdown dialog and runs the caller's action when the count is spent.
 * showCountdownDialog shows a CountdownDialog under TAG. The dialog's tick re-posts itself on the
 * main looper once a second, rewrites the text and counts down.
 */
package com.callaria.superclass.common.utils

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** The countdown before a jump to WeChat: it counts [seconds] down, then runs the jump. */
object ShareDialogManager {
    const val TAG = "ShareCountdownDialog"

    fun showCountdownDialog(
        fragmentManager: FragmentManager,
        onFinish: () -> Unit,
        clazzNumber: String?,
        seconds: Int,
        source: String?
    ) {
        CountdownDialog(onFinish, seconds).show(fragmentManager, TAG)
    }

    class CountdownDialog(private val onFinish: () -> Unit, private var seconds: Int) : DialogFragment() {
        private val handler = Handler(Looper.getMainLooper())
        private lateinit var text: TextView

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // The view must exist before tick, which writes to it.
            text = TextView(requireContext()).apply { setPadding(48, 48, 48, 48) }
            tick()
            return Dialog(requireContext()).apply { setContentView(text) }
        }

        private fun tick() {
            // With seconds 3 the text shows 3, 2 and 1 a second apart, and the tick three seconds
            // in dismisses the dialog and runs onFinish; a start of 0 or less finishes at once.
            if (seconds <= 0) {
                dismissAllowingStateLoss()
                onFinish()
                return
            }
            text.text = "${seconds}秒后跳转微信"
            seconds--
            handler.postDelayed({ tick() }, 1000)
        }

        override fun onDestroy() {
            // Drops a pending tick, so no tick and no onFinish runs once the dialog is destroyed.
            handler.removeCallbacksAndMessages(null)
            super.onDestroy()
        }
    }
}
