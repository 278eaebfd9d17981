package sync

/**
 * The limits (ms) by which a shown playback position follows the player's reports: a report
 * [aheadLimit] ahead of or [behindLimit] behind the extrapolated position, or [jumpLimit] past the
 * shown one, is taken as is; a lag up to [smallLag], or under [softCorrectionStart], only rebases
 * the extrapolation; a larger lag steps back [softCorrectionStep] at a time.
 */
class SyncThresholds(
    @JvmField val aheadLimit: Long,
    @JvmField val behindLimit: Long,
    @JvmField val jumpLimit: Long,
    @JvmField val smallLag: Long,
    @JvmField val softCorrectionStart: Long,
    @JvmField val softCorrectionStep: Long,
)
