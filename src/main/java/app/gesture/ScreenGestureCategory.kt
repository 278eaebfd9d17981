package app.gesture

/** The three groups of screen gestures, each with its own token set in the settings. */
enum class ScreenGestureCategory {
    Spatial,
    Digits,
    Geometry,
}
