/*
 * States of a playlist load; only Error carries a code and message.
 */
package app.playlist

sealed class LoadResult {
    object Idle : LoadResult()
    object Loading : LoadResult()
    object Empty : LoadResult()
    class Error(val code: Int, val msg: String) : LoadResult()
}
