package app.voice

/**
 * Kind of intercom peer, as its beacon reports it; [UNKNOWN] when a peer is only known from a
 * session (its host and id, no beacon).
 */
enum class VoiceDeviceType {
    UNKNOWN,
    MOBILE,
    TABLET,
    TV,
    SPEAKER,
    COMPUTER,
}
