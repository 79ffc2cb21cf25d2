/*
 * Page kinds with the int value sent for each, and the home page's network states.
 */
package com.valdenix.course.data

enum class PageType(val value: Int) {
    HOME(1),
    CIRCLE(2),
}

/** 首页的网络状态 */
enum class SubjectPageState { Loading, Online, Offline }
