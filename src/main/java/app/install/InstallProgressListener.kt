package app.install

import app.entity.UpdateEntity
import app.update.RemoteUpdateProgress
import app.update.UpdatePhase
import app.voice2.VoiceSatelliteUpdater

/**
 * Shows an install's progress on the update entity ([kind] 1, the entity's install): the phase's
 * message, or the release notes while it has none, between the installed and the target version.
 */
class InstallProgressListener(
    private val releaseNotes: String,
    private val entity: UpdateEntity,
    private val version: String,
    private val targetVersion: String,
    private val updater: VoiceSatelliteUpdater,
    private val kind: Int,
) : (RemoteUpdateProgress) -> Unit {
    override fun invoke(progress: RemoteUpdateProgress) {
        entity.setState(
            entity.stateFlow.value.copy(
                inProgress = progress.phase != UpdatePhase.FAILED,
                hasProgress = progress.percent != null,
                progress = (progress.percent ?: 0).toFloat(),
                currentVersion = version,
                latestVersion = targetVersion.ifBlank { entity.stateFlow.value.latestVersion },
                releaseSummary = progress.message.ifBlank { releaseNotes },
                errorMessage = if (progress.phase == UpdatePhase.FAILED) progress.message else null,
            )
        )
    }
}
