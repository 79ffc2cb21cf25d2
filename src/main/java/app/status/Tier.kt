/*
 * Six Tier singletons with codes 1 to 6, not in declaration order (Bravo is 4).
 */
package app.status

sealed class Tier private constructor(val code: Int) {
    object Alpha : Tier(1)
    object Bravo : Tier(4)
    object Charlie : Tier(5)
    object Delta : Tier(2)
    object Echo : Tier(3)
    object Foxtrot : Tier(6)
}
