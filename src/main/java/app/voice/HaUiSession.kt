package app.voice

/**
 * UI session settings: mode, target devices, message length in seconds and delay in minutes.
 */
data class HaUiSession(
    val mode: String,
    val targets: List<String>,
    val messageSeconds: Int,
    val delayMinutes: Int,
)
