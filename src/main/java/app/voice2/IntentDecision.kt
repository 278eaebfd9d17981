package app.voice2

/** What the local intent fallback makes of Home Assistant's reply: let it play, take the turn, or wait. */
enum class IntentDecision {
    Pass,
    Claim,
    Defer,
}
