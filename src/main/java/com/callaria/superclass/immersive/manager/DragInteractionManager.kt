package com.callaria.superclass.immersive.manager

import com.callaria.superclass.base.logger.trackD
import com.callaria.superclass.base.statistical.Tracker
import com.callaria.superclass.hubble.LiveReportHelper
import app.ui.component.ComponentState

/**
 * 拖拽业务管理类
 * 统一管理靶点的绑定关系以及拖拽中的状态变化
 *
 * @param stateManager 状态存储引用
 * @param checkDragMatch 校验拖拽与靶点是否匹配
 */
class DragInteractionManager(
    private val stateManager: ComponentStateStore,
    private val checkDragMatch: (dragId: String, targetId: String?) -> Boolean
) {
    // 记录目前Drag与Target的绑定关系
    private val dragTargets = mutableMapOf<String, String>()

    /**
     * 获取当前已经绑定靶点的拖拽数量
     */
    fun getMatchCount() = dragTargets.size

    /**
     * 获取当前拖拽与靶点的绑定关系
     */
    fun getMatchedTargets() = dragTargets.toMap()

    /**
     * 拖拽结束时
     * @param dragId 拖拽ID
     * @param targetId 拖拽时目标ID
     * @param isAbsorbIncorrect 是否支持错误内容吸附
     */
    fun handleDrop(dragId: String, targetId: String?, isAbsorbIncorrect: Boolean): Boolean {
        // 无靶点时
        if (targetId == null) {
            trackD("拖拽回弹 id = $dragId")
            // A drag with no binding has no target to update, so only its own reset applies.
            val boundTargetId = dragTargets[dragId] ?: ""
            resetDrag(dragId)
            // Read after the reset, so that writing these states back keeps the drag hidden.
            val newStates = stateManager.getStates().toMutableMap()
            // 原靶点仍被其他拖拽绑定时保持激活, 否则隐藏
            if (boundTargetId.isNotEmpty()) {
                // resetDrag has already removed this drag, so the count covers only other drags
                // still bound to the same target.
                val remaining = dragTargets.values.count { it == boundTargetId }
                newStates[boundTargetId] = if (remaining > 0) ComponentState.Active else ComponentState.Hidden
            }
            stateManager.updateStates { newStates }
            return false
        }

        // 校验拖拽内容与绑定的关系是否正确(需要实现业务逻辑)
        val isMatch = checkDragMatch(dragId, targetId)
        // 若不支持回弹内容吸附且不是正确拖拽内容 重置拖拽状态并回弹
        if (!isMatch && !isAbsorbIncorrect) {
            // Springs back as a drop on no target does: even an earlier binding for this drag is
            // dropped, and its former target stays active only while another drag is bound to it.
            return handleDrop(dragId, null, isAbsorbIncorrect)
        }
        trackD("拖拽吸附 id = $dragId; targetId = $targetId; isMatch = $isMatch")
        bindTarget(dragId, targetId)// 绑定拖拽与靶点
        return true
    }

    /**
     * 是否至少有一个拖拽与靶点绑定
     */
    fun hasMatches() = dragTargets.isNotEmpty()

    /**
     * 清除所有的绑定关系
     */
    fun clearAll() {
        dragTargets.forEach { (dragId, _) ->
            stateManager.updateState(dragId, ComponentState.Hidden)
        }
        // Cleared after the loop, because removing entries while iterating would fail; target
        // states are left unchanged.
        dragTargets.clear()
    }

    /**
     * 开始拖拽
     */
    fun startDrag(dragId: String) {
        Tracker.d("拖拽开始")
            .withMap(LiveReportHelper.generateCommonParams())
            .withString("drag_id", dragId)
            .track()
        stateManager.updateState(dragId, ComponentState.Active)
    }

    /**
     * 设置拖拽状态
     */
    fun setDragState(dragId: String, state: ComponentState) {
        stateManager.updateState(dragId, state)
    }

    /**
     * 重置拖拽
     */
    private fun resetDrag(dragId: String) {
        dragTargets.remove(dragId)
        stateManager.updateState(dragId, ComponentState.Hidden)
    }

    /**
     * 绑定拖拽与靶点关系
     */
    private fun bindTarget(dragId: String, targetId: String) {
        val newStates = stateManager.getStates().toMutableMap()
        // A drag holds at most one target, so binding again replaces its earlier entry; that
        // target is hidden unless another drag is still bound to it.
        val oldTargetId = dragTargets.put(dragId, targetId)
        if (oldTargetId != null && oldTargetId !in dragTargets.values) {
            newStates[oldTargetId] = ComponentState.Hidden
        }
        newStates[dragId] = ComponentState.Active
        // The drag and its target become Active together in one batch update.
        newStates[targetId] = ComponentState.Active
        stateManager.updateStates { newStates }
    }
}
