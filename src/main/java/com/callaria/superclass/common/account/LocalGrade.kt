package com.callaria.superclass.common.account

import android.content.Context
import com.callaria.superclass.base.IAppContext

private fun gradePreferences() = IAppContext.application.getSharedPreferences("local_grade", Context.MODE_PRIVATE)

/** 本地选择的年级名，未选时为空 */
var localGradeName: String
    get() = gradePreferences().getString("grade_name", "") ?: ""
    set(value) = gradePreferences().edit().putString("grade_name", value).apply()
