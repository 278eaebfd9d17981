/*
 * Checks for an app update for the update entity: it fetches version.json and GitHub release notes
 * off the main thread, caches both on the shared updater, and applies the notes to the entity. The
 * whole check runs under the updater's mutex, which the installer also takes, and the force flag
 * is passed through to the notes fetch.
 */
package app.voice2

import android.util.Log
import app.entity.UpdateEntityState
import app.update.AppUpdater
import app.util.ShaUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class VoiceSatelliteUpdateChecker(
    private val updater:VoiceSatelliteUpdater,
    private val force:Boolean
) {
    suspend operator fun invoke(scope:CoroutineScope) {
        updater.mutex.withLock {
            val entity = updater.entity ?: return
            val context = updater.context
            val version = AppUpdater.versionName(context)
            // Marks the check as in progress and clears any earlier error before the network
            // calls.
            entity.setState(entity.stateFlow.value.copy(inProgress = true, currentVersion = version, errorMessage = null, title = "Checking version.json + GitHub releases…"))
            // Any exception from the version.json fetch becomes null, handled the same as a failed
            // lookup.
            val lookup = runCatching { withContext(Dispatchers.IO) { AppUpdater.fetchVersionJson(context) } }.getOrNull()
            // A lookup flagged as failed carries no usable release info.
            val result = if (lookup != null && !lookup.failed) lookup.info else null
            // Overwritten on every check, so a failed lookup clears release info from a previous
            // run.
            updater.releaseInfo = result
            val notesResult = runCatching {
                // Without version.json, the installed version name is passed in its place.
                val versionName = result?.versionName ?: version
                val versionCode = AppUpdater.versionCode(context)
                val sha = result?.sha256
                withContext(Dispatchers.IO) { AppUpdater.fetchGithubNotes(context, force, versionName, sha, version, versionCode) }
            }
            notesResult.exceptionOrNull()?.let { Log.w("VoiceSatelliteUpdate", "GitHub notes fetch failed: " + it.message) }
            val notes = notesResult.getOrNull()
            updater.notes = notes
            // Only when both sources fail is the entity reset to a fresh state whose latest
            // version equals the current one, and the check stops there.
            if (notes == null && result == null) { entity.setState(UpdateEntityState(currentVersion = version, latestVersion = version)); return }
            val asset = notes?.entityTarget?.apkAsset()
            val targetName = notes?.entityTarget?.name
            val assetName = asset?.name
            // SHAs are cut to their first 16 characters for the log; a 64-character hex SHA-256
            // shows as its first 16, and a shorter value stays whole.
            val assetSha = asset?.let { ShaUtils.normalizeSha(it.digest) }?.take(16)
            val hasUpdate = notes?.entityHasUpdate
            // Fall back to the secondary source when no baseline SHA is available.
            val baseline = ShaUtils.baselineSha(context) ?: ShaUtils.fallbackBaselineSha(context)
            val baselineSha = baseline?.take(16)
            val jsonSha = result?.sha256?.take(16)
            val latestPublisher = notes?.latestPublisherSha?.take(16)
            Log.i("VoiceSatelliteUpdate", "Entity target=$targetName asset=$assetName sha=$assetSha hasUpdate=$hasUpdate baselineSha=$baselineSha jsonSha=$jsonSha latestPublisher=$latestPublisher")
            // Reached when at least one source succeeded, so notes may still be null here if only
            // version.json answered.
            updater.applyNotes(notes)
        }
    }
}
