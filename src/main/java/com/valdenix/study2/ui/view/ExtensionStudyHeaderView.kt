package com.valdenix.study2.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.widget.TextView

/** 拓展页页签头：显示当前年级，点击切换 */
@SuppressLint("ViewConstructor")
class ExtensionStudyHeaderView(context: Context, gradeName: String) : TextView(context) {
    init {
        text = gradeName.ifBlank { "选择年级" } + " ▾"
        gravity = Gravity.CENTER
        textSize = 16f
    }
}
