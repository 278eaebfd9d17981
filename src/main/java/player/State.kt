package player

/** What the satellite's own player does, as the device API's media player entity reports it. */
enum class State {
    Playing,
    Paused,
    Idle,
}
