package app.voice2

import android.content.Context
import api.messages.UpdateCommand
import app.entity.UpdateEntity
import app.update.AppUpdater
import app.update.EntityNotes
import app.update.UpdateInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * The app's self-update behind the update entity: a check ([VoiceSatelliteUpdateChecker]) reads the
 * version file and the release list, an install ([VoiceSatelliteInstaller]) downloads and installs
 * the release's APK. Both hold [mutex], so the notes and the entity's state change one job at a time.
 */
class VoiceSatelliteUpdater(val context: Context, val scope: CoroutineScope, val satellite: SatelliteController?) {
    val mutex = Mutex()
    @Volatile var entity: UpdateEntity? = null
    @Volatile var releaseInfo: UpdateInfo? = null
    @Volatile internal var notes: EntityNotes? = null
    @Volatile var installJob: Job? = null

    /** Checks for a newer version; [force] reads the release list again rather than the last one read. */
    fun checkForUpdates(force: Boolean) {
        scope.launch(Dispatchers.IO) { VoiceSatelliteUpdateChecker(this@VoiceSatelliteUpdater, force)(this) }
    }

    /** Home Assistant's command on the update entity: the install command installs, any other checks again. */
    fun handleCommand(command: UpdateCommand) {
        @Suppress("UNCHECKED_CAST")
        val job = VoiceSatelliteUpdater_VoiceUpdate(this, null, if (command == UpdateCommand.UPDATE_COMMAND_UPDATE) 1 else 0) as suspend () -> Unit
        scope.launch { job() }
    }

    /** What the notes show below the releases' own: the version file's changelog. */
    fun notesSettings(): String = releaseInfo?.changelog.orEmpty()

    /** The entity shows the installed version, the release to install (with its SHA) and the notes. */
    internal fun applyNotes(notes: EntityNotes?) {
        val entity = entity ?: return
        val current = AppUpdater.versionName(context)
        val info = releaseInfo
        val latest = when {
            notes != null -> notes.versionWithSha(current, notes.latestPublisherSha)
            info != null && info.versionCode > AppUpdater.versionCode(context) -> info.versionName
            else -> current
        }
        entity.setState(
            entity.stateFlow.value.copy(
                inProgress = false,
                hasProgress = false,
                currentVersion = current,
                latestVersion = latest,
                title = notes?.buildNotes(notesSettings()) ?: info?.changelog.orEmpty(),
            )
        )
    }
}
