package app.ui.component

import com.google.gson.annotations.SerializedName

/**
 * 组件配置数据类
 *
 * @property id 组件标识符
 *
 * @property role 交互角色，可能为 null
 *
 * @property collapseName 折叠组件标识名称（可选），未配置时为 null
 *
 * @property states 状态配置
 */
data class ComponentConfig(
    @field:SerializedName("id") val id: String,

    @field:SerializedName("role") val role: String?,

    @field:SerializedName("collapseName") val collapseName: String? = null,

    @field:SerializedName("states") val states: StatesConfig
)
