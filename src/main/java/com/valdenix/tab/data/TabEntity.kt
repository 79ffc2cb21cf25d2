package com.valdenix.tab.data

/** One main tab: its page and its title. */
class TabEntity(val tabFlag: TabFlag, val title: String)
