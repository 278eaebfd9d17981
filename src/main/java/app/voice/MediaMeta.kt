package app.voice

/** Now-playing metadata for one stream. */
internal data class MediaMeta(
    val streamKey: Long,
    val title: String,
    val artist: String?,
    val album: String?,
    val artworkUrl: String?,
)
