/*
 * An updater for ComponentStateStore.updateStates that ignores the current map and always returns
 * the map it was built with.
 */
package com.callaria.superclass.immersive.manager

import app.ui.component.ComponentState

internal class ComponentStatesReplacer(
    private val newStates: Map<String, ComponentState>
) : (Map<String, ComponentState>) -> Map<String, ComponentState> {
    override fun invoke(states: Map<String, ComponentState>): Map<String, ComponentState> =
        newStates
}
