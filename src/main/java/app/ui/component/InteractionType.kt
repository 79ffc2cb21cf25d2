package app.ui.component

/**
 * Interaction types.
 */
object InteractionType {
    /**
     * Click interaction.
     */
    const val CLICK = "click"
    
    /**
     * Drag interaction.
     */
    const val DRAG = "drag"
}
