package app.voice2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The install job of the update entity: runs [VoiceSatelliteInstaller] for [updater]. */
class VoiceSatelliteInstaller_InstallAndPoll(
    private val updater: VoiceSatelliteUpdater,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        VoiceSatelliteInstaller(updater)(scope)
    }
}
