package app.voice.ui

/** The music rail's tabs, of which the callers name only the queue's. */
enum class PlayerTab {
    UpNext,
}
