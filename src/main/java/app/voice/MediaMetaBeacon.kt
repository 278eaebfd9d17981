package app.voice

/** A [MediaMeta] beacon heard from one sender. */
internal data class MediaMetaBeacon(val fromId: String, val meta: MediaMeta)
