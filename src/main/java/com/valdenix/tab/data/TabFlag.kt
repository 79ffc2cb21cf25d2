package com.valdenix.tab.data

/** Which page a main tab shows. NewHomeFragment and MonoHomeFragment are both the home tab. */
enum class TabFlag {
    NewHomeFragment,
    MonoHomeFragment,
    StudyFragment,
    CircleFragment,
    MineFragment
}
