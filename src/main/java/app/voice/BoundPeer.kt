/*
 * Pairs a peer VoiceDevice with an integer offset in milliseconds.
 */
package app.voice

internal data class BoundPeer(val peer: VoiceDevice, val offsetMs: Int)
