package app.voice

import app.audio2.BandGains

/**
 * Pairs a peer with its band gains; equality compares both.
 */
data class BoundEqPeer(
    val peer: VoiceDevice,
    val gains: BandGains
)
