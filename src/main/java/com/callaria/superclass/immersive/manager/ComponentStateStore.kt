/*
 * Holds each UI component's state by component id in one flow. Every write replaces the whole map,
 * and collectors of getStatesFlow see the new value. Writers can clear the map, reset it from a
 * config list, set one entry or pass an updater function. Readers can take a copied snapshot or
 * look up a single id.
 */
package com.callaria.superclass.immersive.manager

import app.ui.component.ComponentConfig
import app.ui.component.ComponentState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ComponentStateStore {
    private val mutableStates =
        MutableStateFlow<Map<String, ComponentState>>(emptyMap())
    private val states: StateFlow<Map<String, ComponentState>> = mutableStates

    private val currentStates: Map<String, ComponentState>
        get() = mutableStates.value

    fun clear() {
        mutableStates.value = emptyMap()
    }

    fun getStates(): Map<String, ComponentState> = currentStates.toMap()

    fun getState(componentId: String): ComponentState? = currentStates[componentId]

    fun getStatesFlow(): StateFlow<Map<String, ComponentState>> = states

    // Every listed component starts out in the hidden state.
    fun resetComponents(components: List<ComponentConfig>) {
        mutableStates.value = components.associate { it.id to ComponentState.Hidden }
    }

    fun updateState(componentId: String, state: ComponentState) {
        // Builds a new map instead of changing the current one, so earlier snapshots stay as they
        // were.
        mutableStates.value = currentStates.toMutableMap().apply {
            this[componentId] = state
        }
    }

    fun updateStates(updater: (Map<String, ComponentState>) -> Map<String, ComponentState>) {
        mutableStates.value = updater(currentStates)
    }
}
