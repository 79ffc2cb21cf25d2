/*
 * Home module kinds, each paired with the string code it carries; moment_follow is the only entry.
 */
package com.valdenix.course

/** 首页模块类型码 */
enum class ModuleCodeEnum(val moduleCode: String) {
    MOMENT_FOLLOW("moment_follow"),
}
