/*
 * Models load outcomes as singleton states, with server and network failures grouped under
 * FailureState so one branch can match both.
 */
package app.state

sealed class LoadState {
    object EmptyState : LoadState()
    object IdleState : LoadState()
    sealed class FailureState : LoadState() {
        object ServerFailureState : FailureState()
        object NetworkFailureState : FailureState()
    }

    object SuccessState : LoadState()

    companion object LoadStateFactory {
        fun fromStatus(status: Int): LoadState {
            return when (status) {
                1 -> SuccessState
                2 -> EmptyState
                3 -> FailureState.ServerFailureState
                4 -> FailureState.NetworkFailureState
                else -> IdleState
            }
        }
    }
}
