package app.update

/** Step of a remote update reported in [RemoteUpdateProgress]. */
enum class UpdatePhase {
    DOWNLOADING,
    VERIFYING,
    INSTALLING,
    FAILED,
}
