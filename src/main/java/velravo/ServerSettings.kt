package velravo

/**
 * Player settings the server sent: each field counts only where its flag says the message set it,
 * so a settings message changes just what it names.
 */
data class ServerSettings(
    val volume: Int? = null,
    val volumeSet: Boolean = false,
    val muted: Boolean? = null,
    val mutedSet: Boolean = false,
    val playerName: String? = null,
    val playerNameSet: Boolean = false,
    val repeatMode: String? = null,
    val repeatModeSet: Boolean = false,
    val shuffle: Boolean? = null,
    val shuffleSet: Boolean = false,
)
