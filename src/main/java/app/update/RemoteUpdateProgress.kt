/*
 * Snapshot of update progress: phase, optional percent and info, message, silent and paused flags.
 */
package app.update

data class RemoteUpdateProgress(
    val phase: UpdatePhase,
    val percent: Int? = null,
    val message: String = "",
    val info: UpdateInfo? = null,
    val silentInstall: Boolean = false,
    val paused: Boolean = false,
)
