package app.update

/** The result of an update check: the latest release, whether it is newer, and whether the check fetched nothing. */
data class UpdateState(
    val info: UpdateInfo,
    val updateAvailable: Boolean,
    val checkFailed: Boolean,
)
