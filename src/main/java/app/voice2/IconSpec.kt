package app.voice2

/** Home Assistant's side of the turn as the state machine tracks it. */
enum class IconSpec {
    Idle,
    AwaitingHaDecision,
}
