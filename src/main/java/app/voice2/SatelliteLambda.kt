/*
 * Function object whose invoke switches on caseIndex. Index 1 builds a VoiceSatelliteUpdater from
 * the owner's service and apiClient. Index 5 builds a WakePreRollSpeechDetector.Loader over the
 * service assets. Index 21 restarts the PCM player's drain job. Other indices throw
 * IllegalStateException.
 */
package app.voice2

import app.update.BackgroundTaskCoroutine
import com.example.ava.microwakeword.WakePreRollSpeechDetector
import kotlinx.coroutines.launch

// Factories and callbacks bound to a SatelliteController; caseIndex picks which one this instance runs.
public class SatelliteLambda(
    private val caseIndex: Int,
    private val owner: SatelliteController
) : () -> Any? {

    public override fun invoke(): Any? {
        when (caseIndex) {
            1 -> {
                val service = owner.service
                val healthSource = owner.apiClient
                val update = VoiceSatelliteUpdater(service, healthSource, owner)
                return update
            }
            5 -> {
                val asset = owner.service.getAssets()
                val loader = WakePreRollSpeechDetector.Loader(asset)
                return loader
            }
            21 -> {
                val pcmPlayer = owner.pcmPlayer()
                // When the player is inactive, nothing changes and Unit is still returned.
                if (pcmPlayer.active.get()) {
                    pcmPlayer.stopped.set(true)
                    // Any old drain job is cancelled after stopped is set and before the new one
                    // is launched.
                    pcmPlayer.drainJob?.cancel()
                    val scope = pcmPlayer.scope
                    val task = BackgroundTaskCoroutine(pcmPlayer, null)
                    val newJob = scope.launch(block = task)
                    // Storing the new Job lets the next call cancel it.
                    pcmPlayer.drainJob = newJob
                }
                return Unit
            }
            else -> {
                // Kinds 0, 2 to 4, 6 to 20 and 22 on wait in SatelliteLambda.waiting.kt.
                throw IllegalStateException("SatelliteLambda kind $caseIndex is not in the build")
            }
        }
    }
}
