/*
 * Immutable holder of an integer status and a description, defaulting to zero and empty.
 */
package app.task

data class TaskDetailUiState(
    val status: Int = 0,
    val desc:   String = "",
) {

    override fun toString(): String {
        return "StudyAllPlanTaskDetailUiState(status=$status, desc=$desc)"
    }
}
