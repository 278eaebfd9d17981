package app.media

/** A media entry that a status row follows, by its id. */
data class MediaEntry(val id: String)
