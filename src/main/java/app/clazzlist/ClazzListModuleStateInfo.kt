/*
 * Holds one list module's state: moduleCode and idx go to the ModuleStateInfo constructor, with
 * hasMore, config and course list data alongside.
 */
package app.clazzlist

import com.valdenix.study2.homepage.courselist2.CourseListModuleData
import com.valdenix.study2.newhomepage.bean.StudyCenterModuleCodeEnum
import com.valdenix.study2.newhomepage.bean.StudyCenterModuleConfig

data class ClazzListModuleStateInfo(
    override val moduleCode: String = StudyCenterModuleCodeEnum.NONE.moduleCode,
    override val idx: Int = 0,
    override val hasMore: Boolean = false,
    val moduleConfig: StudyCenterModuleConfig = StudyCenterModuleConfig(),
    val moduleData: CourseListModuleData
) : ModuleStateInfo(moduleCode, idx)
