package haptics

/** Haptic steps along a growing distance. */
object HapticSteps {

    /** True when going from [previous] to [current] passes into another whole [step]. */
    fun crossed(previous: Float, current: Float, step: Float): Boolean =
        step > 0f && current != previous && (current / step).toInt() != (previous / step).toInt()
}
