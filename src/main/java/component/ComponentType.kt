package component

/**
 * A closed set of singleton component kinds, so a when over them needs no else branch.
 */
sealed class ComponentType {
    object Alpha: ComponentType()

    object Beta: ComponentType()

    object Gamma: ComponentType()

    object Delta: ComponentType()

    object Epsilon: ComponentType()

    object Zeta: ComponentType()

    object Eta: ComponentType()

    object Theta: ComponentType()
}
