package com.callaria.superclass.ui.view.tab.data

/** 选项卡的一个选项 */
data class TabOption(val display: String)
