/*
 * Groups compile-time string constants, which const val inlines at each use site and allows in
 * annotations and when branches.
 */
package app.ui.component

/**
 * 交互相关的字符串常量定义
 */
object InteractionKeys {
    const val DRAGGABLE: String = "draggable"

    const val TARGET: String = "target"

    const val STATIC: String = "static"

    const val SUBMIT: String = "submit"

    const val CLICK: String = "click"

    const val FEEDBACK: String = "feedback"
}
