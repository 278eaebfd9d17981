/*
 * Holds the wake words, optional stop word id and linear mic gain.
 */
package app.voice2

data class DetectorConfig(
    val wakeWords: List<String>,
    val stopWakeWordId: String?,
    /** Linear mic gain (1.0 = unity). */
    val micGainLinear: Float,
)
