package app.voice

/** Where an inbound intercom session stands: its audio [Started] playing or it [Ended]. */
enum class SessionStatus {
    Started,
    Ended,
}
