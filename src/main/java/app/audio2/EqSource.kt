package app.audio2

/** The audio whose equalizer gains [GainRegistry] keeps: Home Assistant's playback or Velravo's synced music. */
enum class EqSource {
    HA,
    VELRAVO,
}
