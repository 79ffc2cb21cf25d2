package com.valdenix.course.util

import android.app.AlertDialog
import android.content.Context
import com.callaria.superclass.common.account.localGradeName
import com.callaria.superclass.common.course.event.StageEditItemClickEvent
import com.callaria.superclass.ui.view.tab.data.TabOption
import org.greenrobot.eventbus.EventBus

/** 学段 */
enum class Stage(val grades: List<String>) {
    Primary(listOf("一年级", "二年级", "三年级", "四年级", "五年级", "六年级")),
    Junior(listOf("初一", "初二", "初三")),
    Senior(listOf("高一", "高二", "高三")),
}

/**
 * 学段/年级选择：学段由本地年级推出；选择年级后回调（由调用方保存），并发出 StageEditItemClickEvent
 */
object SelectedStageManager {
    fun getSelectedStage(): Stage = Stage.values().firstOrNull { localGradeName in it.grades } ?: Stage.Primary

    fun showStageSelectDialog(context: Context, callback: (TabOption) -> Unit) {
        val grades = Stage.values().flatMap { it.grades }.toTypedArray()
        AlertDialog.Builder(context)
            .setTitle("选择年级")
            .setItems(grades) { _, which ->
                callback(TabOption(grades[which]))
                EventBus.getDefault().post(StageEditItemClickEvent())
            }
            .show()
    }
}
