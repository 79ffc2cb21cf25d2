/*
 * Fixed integer codes, each exposed as a singleton subtype of one sealed type.
 */
package app.status

sealed class CodeHolder(val code: Int) {

    object ValueZero : CodeHolder(0)

    object ValueOne : CodeHolder(1)

    object ValueTwo : CodeHolder(2)

    object ValueFour : CodeHolder(4)

}
