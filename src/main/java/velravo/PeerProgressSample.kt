package velravo

/**
 * Flag 0x10 takes priority, so with it set isPaused is false even at speed 0 or with 0x04 set.
 */
data class VelravoPeerProgressSample(
    val streamKey: Long,
    val progressMs: Long,
    val atServerTsUs: Long,
    val flags: Int,
    val playbackSpeed: Int,
    val epoch: Long,
    val originId: String,
    val trackKey: Long,
) {
    // Playing when not paused and either forced (0x10) or flagged as playing (0x08).
    fun isPlaying(): Boolean = !isPaused() && (isForcedPlaying() || (flags and 8) != 0)

    // Flag 0x10 overrides the paused checks.
    fun isForcedPlaying(): Boolean = (flags and 0x10) != 0

    // Paused via flag 0x04 or a non-positive playback speed.
    fun isPaused(): Boolean = !isForcedPlaying() && ((flags and 4) != 0 || playbackSpeed <= 0)
}
