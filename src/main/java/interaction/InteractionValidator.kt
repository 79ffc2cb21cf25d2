/*
 * Parses interaction JSON into a ComponentConfig and then checks it, so callers pass the result of
 * parseConfig to validate. Parsing failures are thrown as IllegalArgumentException. Validation
 * never throws; it returns the first problem found as an Error, or Success.
 */
package interaction

import com.callaria.superclass.base.statistical.Tracker
import com.google.gson.Gson
import config.ComponentConfig

/**
 * 互动配置校验器
 * 功能：1.解析json 2.校验解析后的配置
 */
object InteractionValidator {

    /**
     * One Gson instance is shared by every parse call.
     */
    private val gson = Gson()

    /**
     * 将json内容解析为互动配置
     */
    fun parseConfig(jsonContent: String?): ComponentConfig {
        // Null, empty and whitespace-only input all fail here, before Gson runs.
        if (jsonContent.isNullOrBlank()) {
            throw IllegalArgumentException("互动配置内容为空")
        }

        try {
            return gson.fromJson(jsonContent, ComponentConfig::class.java)
        } catch (e: Exception) {
            // Any Gson failure, such as malformed JSON, is rethrown with its message and keeps the
            // original cause.
            throw IllegalArgumentException("互动配置解析失败: ${e.message}", e)
        }
    }

    /**
     * 校验配置必填字段
     */
    fun validate(config: ComponentConfig): ValidationResult {
        // 1. 校验组件列表
        if (config.components.isEmpty()) {
            return ValidationResult.Error("至少需要配置一个组件")
        }

        // 2. 根据类型校验option
        when (config.type) {
            "click" -> {
                val option = config.component.option ?: return ValidationResult.Error("点选互动缺少option配置")
                // The range is inclusive, so 1 and 10 pass while 0 or 11 fail.
                if (option.count !in 1..10) {
                    return ValidationResult.Error("选项个数必须在1-10之间")
                }
            }
            "drag" -> {
                // 拖拽不校验option
            }
            else -> {
                // Only "click" and "drag" are accepted, and any other type is reported through
                // Tracker before the error is returned.
                Tracker.w("未知互动类型: ${config.type}").track()
                return ValidationResult.Error("未知互动类型: ${config.type}")
            }
        }
        return ValidationResult.Success
    }

    sealed class ValidationResult {
        object Success : ValidationResult()
        data class Error(val message: String) : ValidationResult()
    }
}
