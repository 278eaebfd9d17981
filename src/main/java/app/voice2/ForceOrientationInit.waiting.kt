// Out of the build (build-excludes.txt): the parts of app.voice2.ForceOrientationInit that wait on owners out of the
// build, moved unchanged: mode 0's task 5 on app.actions.VoiceSatelliteTask, which exists nowhere, and the other mode,
// which follows the display state through app.actions.StateSyncCoroutine (out of the build).
package app.voice2

import app.actions.StateSyncCoroutine
import app.actions.VoiceSatelliteTask
import app.compat.DisplaySettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

/** The waiting parts of [ForceOrientationInit], under the same mode numbers. */
public class ForceOrientationInitWaiting(
    private val owner: ProximityScreenController,
    private val mode: Int,
) {
    public suspend fun invoke() {
        when (mode) {
            0 -> {
                    val task = VoiceSatelliteTask(5, null, owner)
                    // Task 5 runs on the main dispatcher.
                    withContext(Dispatchers.Main, task)
            }
            else -> {
                val holder = DisplaySettings.state
                val callback = StateSyncCoroutine(5, null, owner)
                // collectLatest cancels the callback still running for an older value when a new
                // display state arrives.
                holder.collectLatest(callback)
            }
        }
    }
}
