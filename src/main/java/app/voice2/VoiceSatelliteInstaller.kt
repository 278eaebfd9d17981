/*
 * Installs the APK target named by the GitHub release notes for the update entity, running under
 * the updater's mutex so it never overlaps a check that holds the same lock. It reads and
 * refreshes the notes and release info cached on the updater, reports outcomes through the
 * entity's state, and hands progress reporting to an InstallProgressListener.
 */
package app.voice2

import app.install.InstallProgressListener
import app.update.AppUpdater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class VoiceSatelliteInstaller(
    private val updater:VoiceSatelliteUpdater
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        updater.mutex.withLock {
            // With no entity there is nothing to report to, so the install is skipped; return
            // leaves invoke and withLock releases the mutex.
            val entity = updater.entity ?: return
            val context = updater.context
            var notes = updater.notes
            // Without a known APK target, fetch the GitHub notes first.
            if (notes?.entityTarget == null) {
                val currentVersion = AppUpdater.versionName(context)
                val versionName = updater.releaseInfo?.versionName ?: currentVersion
                // Fetch errors become null notes, which the next step reports as a missing target;
                // true is passed where the checker passes its force flag.
                notes = runCatching {
                    val versionCode = AppUpdater.versionCode(context)
                    val sha = updater.releaseInfo?.sha256
                    withContext(Dispatchers.IO) { AppUpdater.fetchGithubNotes(context, true, versionName, sha, currentVersion, versionCode) }
                }.getOrNull()
                // Stored on the updater even when null, replacing the earlier notes.
                updater.notes = notes
            }
            val stable = notes?.entityTarget ?: run { entity.setState(entity.stateFlow.value.copy(inProgress = false, title = "No GitHub APK target for entity install")); return }

            // Nothing newer: the entity shows the current version as latest and the built notes as
            // its title, and no install runs.
            if (notes != null && !notes.entityHasUpdate) { entity.setState(entity.stateFlow.value.copy(inProgress = false, latestVersion = AppUpdater.versionName(context), title = notes.buildNotes(updater.notesSettings()))); return }

            val releaseNotes = notes?.buildNotes(updater.notesSettings()).orEmpty()
            val version = AppUpdater.versionName(context)
            val targetVersion = notes?.versionWithSha(version, notes.latestPublisherSha).orEmpty()
            val listener = InstallProgressListener(releaseNotes, entity, version, targetVersion, updater, 1)
            val installed = AppUpdater.install(context, stable, listener)

            // When install reports failure, the stored notes are applied to the entity again.
            if (!installed) updater.applyNotes(updater.notes)
        }
    }
}
