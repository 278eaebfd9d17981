package app.gesture

/** The gesture ids that a category gets when it is enabled with no stored tokens. */
object ScreenGestureDefaults {
    val spatialTokens: Set<String> = setOf("swipe_up", "swipe_down", "swipe_left", "swipe_right")

    val digitTokens: Set<String> = (0..9).map { "digit_$it" }.toSet()

    val geometryTokens: Set<String> = setOf("check", "heart", "rectangle", "triangle", "x")
}
