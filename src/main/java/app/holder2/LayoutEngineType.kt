package app.holder2

/**
 * The layout engines a screen's layout can be built with.
 */
enum class LayoutEngineType {
    BESPOKE,
    V4,
    SIMPLE
}
