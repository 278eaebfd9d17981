package app.voice

/**
 * What an intercom session is: a one-way voice message ([Intercom]) or a two-way call ([Call]).
 */
enum class ActionType {
    Intercom,
    Call,
}
