package app.internal

/**
 * Class with a private constructor, so it cannot be instantiated from outside.
 */
class NonInstantiable private constructor()
