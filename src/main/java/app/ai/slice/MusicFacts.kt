package app.ai.slice

/**
 * Every field defaults to null, so MusicFacts() carries no facts.
 */
data class MusicFacts(
    val title: String? = null,
    val artist: String? = null,
    val album: String? = null,
    val playing: Boolean? = null,
    val volume: Int? = null,
    val muted: Boolean? = null,
)
