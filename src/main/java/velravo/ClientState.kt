package velravo

/**
 * The Velravo client's state as its state push publishes it once a second: the clock's error,
 * drift and samples, the chunk queue, the output and where the stream stands; with them the
 * player settings and the track the server sent, and the mode and offset it configured.
 */
data class ClientState(
    val rmsErrorUs: Long = 0L,
    val driftPpm: Double = 0.0,
    val driftStdDev: Double = 0.0,
    val driftSnr: Double = 0.0,
    val clockSamples: Long = 0L,
    val driftSign: String = "0",
    val clockObservedUs: String = "0",
    val endpoint: String = "",
    val queuedChunks: Int = 0,
    val headAgeMs: Long = 0L,
    val stateTimeMs: Long = 0L,
    val elapsedMs: Long = 0L,
    val pendingFrames: Long = 0L,
    val clockOffsetUs: Long = 0L,
    val outputLatencyMs: Double = 0.0,
    val volume: Int = 100,
    val muted: Boolean = false,
    val playerName: String? = null,
    val repeatMode: String? = null,
    val shuffle: Boolean? = null,
    val timestamp: Long? = null,
    val title: String? = null,
    val artist: String? = null,
    val album: String? = null,
    val albumArtist: String? = null,
    val year: Int? = null,
    val track: Int? = null,
    val artworkUrl: String? = null,
    val trackProgress: Long? = null,
    val trackDuration: Long? = null,
    val playbackSpeed: Int? = null,
    val mode: String? = null,
    val offset: Long? = null,
    val updatedAt: Long? = null,
)
