/*
 * Each state is a singleton in a sealed hierarchy, so a when over ComponentState can be exhaustive
 * without an else branch.
 */
package app.ui.component

/**
 * 组件状态定义，共六种状态
 */
sealed class ComponentState {

    object Active : ComponentState()

    object Disabled : ComponentState()

    object Hidden : ComponentState()

    object Focused : ComponentState()

    object Pressed : ComponentState()

    object Selected : ComponentState()
}
