package velravo

/** The last write: the server time of its chunk and the frames written and played when it reached the output. */
class EntitySync(
    @JvmField val timestampUs: Long,
    @JvmField val writtenFrames: Long,
    @JvmField val playedFrames: Long,
)
