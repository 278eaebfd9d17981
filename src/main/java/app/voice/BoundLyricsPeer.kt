package app.voice

/**
 * A bound peer together with its lyrics state.
 */
data class BoundLyricsPeer(val peer: VoiceDevice, val state: LyricPeerState)
