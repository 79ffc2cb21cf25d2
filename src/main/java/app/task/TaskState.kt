/*
 * Singleton task states, sealed so that a when over them can be exhaustive.
 */
package app.task

sealed class TaskState {
    object Idle : TaskState();
    object Loading : TaskState();
    object Success2 : TaskState();
    object Failure2 : TaskState();
    object Empty: TaskState();
    object Error: TaskState();
}
