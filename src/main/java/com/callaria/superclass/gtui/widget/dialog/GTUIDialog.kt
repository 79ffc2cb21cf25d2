/*
 * Shows a two-button confirmation. showDialog creates the fragment, fills its fields and shows it
 * under TAG. onCreateDialog then builds an AlertDialog from those fields, with the left text and
 * action on the negative button and the right ones on the positive button.
 */
package com.callaria.superclass.gtui.widget.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * 通用确认弹窗：标题、内容，左右两个按钮，点击按钮后关闭
 */
class GTUIDialog : DialogFragment() {
    private var title = ""
    private var message = ""
    private var leftBtnText = ""
    private var rightBtnText = ""
    private var leftBtnClick: () -> Unit = {}
    private var rightBtnClick: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The button actions are not kept across a recreation, so a restored dialog closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    /**
     * The AlertDialog dismisses itself after either button's action; cancelling it with back runs
     * neither action.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(leftBtnText) { _: DialogInterface, _: Int -> leftBtnClick() }
            .setPositiveButton(rightBtnText) { _: DialogInterface, _: Int -> rightBtnClick() }
            .create()

    companion object {
        const val TAG = "GTUIDialog"

        fun showDialog(
            fragmentManager: FragmentManager,
            title: String,
            message: String,
            leftBtnText: String,
            leftBtnClick: () -> Unit,
            rightBtnText: String,
            rightBtnClick: () -> Unit,
        ): GTUIDialog = GTUIDialog().also {
            // The fields are set before show, so they are in place when onCreateDialog reads them.
            it.title = title
            it.message = message
            it.leftBtnText = leftBtnText
            it.leftBtnClick = leftBtnClick
            it.rightBtnText = rightBtnText
            it.rightBtnClick = rightBtnClick
            // The returned fragment is the one shown, so the caller can dismiss it.
            it.show(fragmentManager, TAG)
        }
    }
}
