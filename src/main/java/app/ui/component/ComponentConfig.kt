package app.ui.component

import com.google.gson.annotations.SerializedName as c_2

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
    @field:c_2("id") val id: String,

    @field:c_2("role") val role: String?,

    @field:c_2("collapseName") val collapseName: String? = null,

    @field:c_2("states") val states: StatesConfig
)
