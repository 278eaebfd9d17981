package app.update

/** Where an update stands: its [status], the percent done when known, a message and the [release] it brings. */
data class UpdateProgress(
    val status: UpdateStatus,
    val percent: Int? = null,
    val message: String = "",
    val release: Release? = null,
) {
    /** The title and summary of a release. */
    data class Release(val title: String, val summary: String)
}

/** The steps of an update; DONE, FAILED and IDLE are at rest. */
enum class UpdateStatus { IDLE, CHECKING, DOWNLOADING, INSTALLING, DONE, FAILED }
