package app.audio2

/** The audio whose equalizer gains [GainRegistry] keeps: Home Assistant's playback or the TV's. */
enum class EqSource {
    HA,
    TV,
}
