package com.valdenix.ui.data

/** 页面加载状态 */
enum class UiStatusLite {
    FirstLoading,
    Success;

    /** 加载完成后的状态 */
    val success: UiStatusLite get() = Success
}
