package app.ava.work

/**
 * State of the Home Assistant websocket connection: [Closed] before the first login and after a
 * close, [Connecting] while the socket opens and authenticates, then [Connected] or [ErrorResult].
 */
sealed class AssistResult {
    object Closed : AssistResult() {
        override fun toString(): String = "Closed"
    }

    object Connecting : AssistResult() {
        override fun toString(): String = "Connecting"
    }
}
