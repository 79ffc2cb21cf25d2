/*
 * Property-style forms of the dp and screen-size functions.
 */
package com.callaria.superclass.base.extensions

/** dp 转 px，属性形式：30.dp */
val Int.dp: Int get() = getDp()

val screenWidth: Int get() = getScreenWidth()

val screenHeight: Int get() = getScreenHeight()
