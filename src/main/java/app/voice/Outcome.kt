package app.voice

/**
 * Result of a send: [ok] is true when it completed without error, [error] holds
 * the failure message otherwise.
 */
data class Outcome(
    val ok: Boolean,
    val error: String? = null,
    val bytes: Int = 0,
    val durationMs: Long = 0,
    val reached: List<String> = emptyList(),
)
