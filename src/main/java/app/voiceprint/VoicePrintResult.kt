/*
 * Pairs a detection state with default-derived status text, confidence, quality and user scores.
 */
package app.voiceprint

data class VoicePrintResult(
    val state: DetectionState,
    val statusText: String = StatusFormatter.format(state),
    val confidence: Float = 0f,
    val quality: Float,
    val userScores: FloatArray = floatArrayOf(0f, 0f),
)
