/*
 * Fixes a closed set of four singleton kinds with integer codes; no kind has code 3.
 */
package app.level

sealed class Kind(val code: Int) {
    object None : Kind(0)
    object Single : Kind(1)
    object Double : Kind(2)
    object Quad : Kind(4)
}
