/*
 * Singleton task states, sealed so that a when over them can be exhaustive.
 */
package app.task

sealed class TaskState {
    object Idle : TaskState();
    object Loading : TaskState();
    object Success : TaskState();
    object Failure : TaskState();
    object Empty: TaskState();
    object Error: TaskState();
}
