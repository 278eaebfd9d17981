package app.voice

/** A peer's lyrics timing: its offset in milliseconds and the follow preset its lyrics view uses. */
data class LyricPeerState(val offsetMs: Int, val followPreset: Int)
