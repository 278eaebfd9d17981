package velravo

/**
 * Server playback state as reported to [ClockSynchronizer].
 */
enum class PlayState {
    PLAYING,
    PAUSED,
    STOPPED,
}
