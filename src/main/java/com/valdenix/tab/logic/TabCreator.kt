package com.valdenix.tab.logic

import com.callaria.superclass.base.IAppContext
import com.callaria.tutu.R
import com.valdenix.tab.data.TabEntity
import com.valdenix.tab.data.TabFlag

/** The main page's default tabs: home, study, circle, mine. */
object TabCreator {
    private fun tab(flag: TabFlag, title: Int) = TabEntity(flag, IAppContext.application.getString(title))

    fun firstDefaultTab(): TabEntity = tab(TabFlag.NewHomeFragment, R.string.main_tab_home)

    fun secondDefaultTab(): TabEntity = tab(TabFlag.StudyFragment, R.string.main_tab_study)

    fun thirdDefaultTab(): TabEntity = tab(TabFlag.CircleFragment, R.string.main_tab_circle)

    fun fourthDefaultTab(): TabEntity = tab(TabFlag.MineFragment, R.string.main_tab_mine)
}
