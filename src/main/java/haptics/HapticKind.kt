package haptics

/** Strength of one haptic tick. */
enum class HapticKind {
    HEAVY,
    CLICK,
    TICK,
}
