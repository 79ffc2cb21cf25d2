package app.ui.component

/**
 * Choice mode for multiple choice exercises.
 */
object ChoiceMode {
    /**
     * Single select mode.
     */
    const val SINGLE = "single"
    
    /**
     * Multiple select mode.
     */
    const val MULTIPLE = "multiple"
}
