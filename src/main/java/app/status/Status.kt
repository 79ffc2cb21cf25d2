/*
 * Four Status singletons whose codes run 1 to 4 in declaration order.
 */
package app.status

sealed class Status private constructor(val code: Int) {
    object Primary : Status(1)
    object Secondary : Status(2)
    object Tertiary : Status(3)
    object Quaternary : Status(4)
}
