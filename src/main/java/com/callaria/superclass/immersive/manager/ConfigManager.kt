/*
 * Holds the current component configuration for an immersive page and answers queries about it,
 * such as components by role, screen size, score, feedback flags and parsed answers. updateConfig
 * and clearConfig replace the stored config, publish it through the StateFlow and empty the
 * per-role cache, so role lookups after a change are recomputed. Role lists are computed once per
 * role and reused until the next replacement, while answer lookups reparse answerObj on every
 * call.
 */
package com.callaria.superclass.immersive.manager

import android.util.Log
import com.callaria.superclass.base.statistical.Tracker
import config.Component
import config.ComponentConfig
import app.ui.component.ComponentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class ConfigManager {

    /**
     * Source for every getter; configState always receives the same value in the same call, so
     * observers and direct reads agree.
     */
    private var config: ComponentConfig? = null
    private val configState = MutableStateFlow<ComponentConfig?>(null)
    val configFlow: StateFlow<ComponentConfig?> = configState
    
    // 缓存计算结果，避免重复计算
    private val componentsByRole = mutableMapOf<String, List<Component>>()
    
    fun updateConfig(newConfig: ComponentConfig) {
        config = newConfig
        configState.value = newConfig
        // Clearing the cache here is what keeps componentsWithRole from returning lists filtered
        // from the previous config.
        componentsByRole.clear()
    }
    
    /**
     * 清除配置和缓存
     */
    fun clearConfig() {
        config = null
        configState.value = null
        componentsByRole.clear()
    }

    fun findComponent(componentId: String): Component? {
        return config?.components?.firstOrNull { it.id == componentId }
    }

    fun listComponents(): List<Component> {
        return config?.components ?: emptyList()
    }

    fun screenSize(): Pair<Int, Int> {
        // 使用Elvis操作符提供默认值(1920x1080)
        val width = config?.pageConfig?.screens?.width ?: 1920
        val height = config?.pageConfig?.screens?.height ?: 1080
        return width to height
    }

    /**
     * 获取正确答案 - 取answerObj中第一个key对应的字符串数组
     */
    fun answerValues(): List<String>? {
        val answerList = mutableListOf<String>()
        try {
            config?.answerObj?.let { answerObj ->
                val answerValue = answerObj.get(answerObj.keySet().first())?.getAsJsonArray()?.map { it.asString }
                answerValue?.let { answers ->
                    answerList.addAll(answers)
                }
            }
        } catch (e: Exception) {
            Tracker.e(e).track()
        }
        // Empty results, including the failure path, are returned as null rather than an empty
        // list.
        return answerList.takeIf { it.isNotEmpty() }
    }
    
    /**
     * 获取点选组件列表（role="click"）
     */
    fun clickComponents(): List<Component> {
        return componentsWithRole("click")
    }

    /**
     * 根据role获取组件列表（带缓存优化）
     */
    fun componentsWithRole(role: String): List<Component> {
        // getOrPut also stores the empty list computed while config is null, and that entry stays
        // until updateConfig or clearConfig clears the map.
        return componentsByRole.getOrPut(role) {
            config?.components?.filter { it.role == role } ?: emptyList()
        }
    }
    
    /**
     * 获取当前config对象
     */
    fun currentConfig() = config
    
    fun observeConfig(): StateFlow<ComponentConfig?> {
        return configFlow
    }

    /**
     * 拖拽答案：answerKey -> (targetKey -> 答案列表)，忽略值为"无"的答案
     */
    fun dragAnswers(): Map<String, Map<String, List<String>>>? {
        val result = mutableMapOf<String, Map<String, List<String>>>()
        try {
            val jsonObj = config?.answerObj
            jsonObj?.keySet()?.forEach { answerKey ->
                val targetObj = jsonObj.get(answerKey)?.getAsJsonObject()
                val targets = mutableMapOf<String, List<String>>()
                targetObj?.keySet()?.forEach { targetKey ->
                    val answerArr = targetObj.get(targetKey)?.getAsJsonArray()
                    answerArr?.let { arr ->
                        val answers = arr.filterNot { it.asString == "无" }
                            .map { it.asString }
                            .toList()
                            .takeIf { safeAnswers -> safeAnswers.isNotEmpty() }
                        answers?.let { safeAnswers ->
                            targets[targetKey] = safeAnswers
                        }
                    }
                }
                // The answer key is stored even when none of its targets survive, so it can map to
                // an empty map.
                result[answerKey] = targets
            }
        } catch (e: Exception) {
            Tracker.e(Throwable("getDragAnswer 异常", e)).track()
        }
        // An empty map, not null, is returned when config or answerObj is missing.
        return result
    }

    /**
     * 获取拖拽组件列表（role="draggable"）
     */
    fun draggableComponents(): List<Component> {
        return componentsWithRole("draggable")
    }

    /**
     * 获取分数值
     */
    fun scoreValue(): Int {
        return config?.pageConfig?.score?.value ?: 0
    }
    
    /**
     * 获取组件列表配置
     */
    fun componentList(): ComponentList? {
        return config?.componentList
    }
    
    /**
     * 获取页面名称
     */
    fun pageName(): String? {
        return config?.pageName
    }
    
    /**
     * 获取页面标题
     */
    fun pageTitle(): String? {
        return config?.pageTitle
    }
    
    /**
     * 获取答案选项列表
     */
    fun answerOptions(): List<String>? {
        return answerValues()
    }
    
    /**
     * 获取选项类型
     */
    fun optionType(): String? {
        return config?.pageConfig?.option?.type
    }
    
    /**
     * 获取页面ID
     */
    fun pageId(): String? {
        return config?.pageId
    }

    /**
     * 获取答案选项列表
     */
    fun answerChoices(): List<String>? {
        return answerValues()
    }
    
    /**
     * 获取静态组件列表
     */
    fun staticComponents(): List<Component> {
        return componentsWithRole("static")
    }
    
    /**
     * 获取submit组件
     */
    fun submitComponent(): Component? {
        return componentsWithRole("submit").firstOrNull()
    }
    
    /**
     * 获取target组件列表
     */
    fun targetComponents(): List<Component> {
        return componentsWithRole("target")
    }

    /**
     * 获取单个answerKey下最大可用答案总数
     */
    fun maxAnswerCount(): Int {
        val answers = dragAnswers() ?: return 0
        // Counts the answers across all targets of each answer key and takes the largest count;
        // {"a":{"t1":["x","y"],"t2":["z"]},"b":{"t1":["w"]}} gives max(3, 1) = 3, and no answer
        // keys gives 0.
        return answers.map { (_, targets) ->
            targets.values.sumOf { answerList -> answerList.count { answer -> answer != "无" } }
        }.maxOfOrNull { it } ?: 0
    }

    fun hasOverlay(): Boolean {
        return config?.pageConfig?.hasOverlay ?: false
    }
    
    /**
     * 是否开启反馈
     */
    fun feedbackEnabled(): Boolean {
        return config?.pageConfig?.feedBack?.status ?: false
    }
    
    /**
     * 是否使用系统反馈
     */
    fun isSystemFeedback(): Boolean {
        val result = config?.pageConfig?.feedBack?.systemFeedback ?: false
        // Logs the raw config and page settings on every call.
        Log.d(
            "ConfigManager",
            "isSystemFeedback() = $result, config=${config?.rawConfig}, basic=${config?.pageConfig}, reward=${config?.pageConfig?.feedBack}"
        )
        return result
    }
}
