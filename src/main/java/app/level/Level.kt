/*
 * Fixes a closed set of six singleton levels whose codes rise from 1 to 6 in declaration order.
 */
package app.level

sealed class Level(val code: Int) {
    object Low : Level(1)
    object Medium : Level(2)
    object High : Level(3)
    object Max : Level(4)
    object Critical : Level(5)
    object Extreme : Level(6)
}
