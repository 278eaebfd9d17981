package velravo

/**
 * Client statistics for debugging and quality monitoring.
 */
data class ClientStats(
    val connectionState: String,
    val audioCodec: String,
    val sampleRate: Int,
    val bitDepth: Int,
    val channels: Int,
    val playbackState: String,
    val syncUncertaintyUs: Long,
    val rttUs: Long,
    val networkQuality: String,
    val clockStability: String,
    val audioLatencyUs: Long,
    val playoutOffsetUs: Long, // Playout scheduling error
    val lateDrops: Long,
    val queuedChunks: Int,
    val audibleSyncs: Long,
    val kalmanErrorCount: Long,
    val clockDriftPpm: Double,  // Clock drift in parts-per-million
    val driftUncertaintyPpm: Double,  // Drift uncertainty in ppm
    val driftSnr: Double,  // Drift signal-to-noise ratio
    val bufferAheadMs: Long,
    val chunksReceived: Long,
    val chunksPlayed: Long,
    val chunksDropped: Long,
    val bufferUnderrunCount: Long,
    val playbackSpeed: Float,

    // Additional debug fields
    val isConnected: Boolean,
    val connectionDrops: Int = 0,
    val clockReadyForPlayback: Boolean,
    val forceResyncActive: Boolean,
    val audioOutputStarted: Boolean,
    val serverLatenessMs: Long = 0L,
    val networkJitterMs: Long,
    val clockUpdateCount: Int,
    val staticDelayMs: Long,  // Configured static delay
    val estimatedOffsetMs: Long
)
