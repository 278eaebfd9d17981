/*
 * Suspend function object that sets up forced overlay orientation for a ProximityScreenController.
 * With mode 0 it reads stored settings, passes the force flag and mode to OverlayOrientation, then
 * turns the stored flag off if overlay-draw permission is missing. Any other mode throws
 * IllegalStateException.
 */
package app.voice2

import android.util.Log
import app.permissions.OverlayPermission
import com.example.ava.services.OverlayOrientation
import kotlinx.coroutines.CoroutineScope

// Mode 0 applies the forced overlay orientation once; any other mode follows display setting changes.
public class ForceOrientationInit(
    private val owner: ProximityScreenController,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    public override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val settingsStore = owner.settingsStore
                try {
                    val settings = settingsStore.get()
                    // Runs before the permission check, so OverlayOrientation gets the stored
                    // values even when drawing is refused.
                    OverlayOrientation.syncForceSettings(settings.forceOrientationEnabled, settings.forceOrientationMode)
                    val canDraw = OverlayPermission.canDraw(owner.context)
                    if (!canDraw) {
                        Log.w("VoiceSatelliteScreen", "No overlay permission for force orientation")
                        // The store is written only when the flag is set, so an already-disabled
                        // flag causes no write.
                        if (settings.forceOrientationEnabled) {
                            settingsStore.setForceOrientationEnabled(false)
                        }
                        return
                    }
                    // Task 5 (app.actions.VoiceSatelliteTask, which exists nowhere) waits in ForceOrientationInit.waiting.kt.
                } catch (ex: Exception) {
                    // Failures in reading, syncing, the permission check or the store write are
                    // logged and not rethrown.
                    Log.e("VoiceSatelliteScreen", "Failed to init overlay orientation", ex)
                }
            }
            // In ForceOrientationInit.waiting.kt.
            else -> throw IllegalStateException("ForceOrientationInit mode $mode is not in the build")
        }
    }
}
