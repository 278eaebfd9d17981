/*
 * Sends media progress to the sync peer five times, and hands touchpad coordinates as floats to
 * touchpadEvent on the main dispatcher.
 */
package app.voice

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun progressBurstCoroutine() {
    try {
        repeat(5) { index ->
            if (index > 0) {
                // Sends go out at about 0, 40, 80, 120 and 160 ms, since the first one has no
                // delay.
                delay(40L)
            }
            val deviceId = SyncOffsetPeer.localDeviceId
            // A blank device id ends the whole burst.
            if (deviceId.isBlank()) {
                return
            }
            SyncOffsetPeer.sendMediaProgress(deviceId)
        }
    } catch (e: Exception) {
        logMessage(
            "media progress burst failed: ",
            e.javaClass.simpleName,
            ": ",
            e.message,
            "AvaSyncOffsetPeer",
        )
    }
}

internal suspend fun touchpadBurst(
    x: Int,
    y: Int,
    w: Int,
    h: Int,
) {
    // Main.immediate skips redispatch when already on the main thread.
    withContext(Dispatchers.Main.immediate) {
        touchpadEvent(x.toFloat(), y.toFloat(), w.toFloat(), h.toFloat())
    }
}
