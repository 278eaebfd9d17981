/*
 * Sends a vinyl expand or collapse message to the sync peer five times, 40 ms apart, but only when
 * the service, a non-blank device id and a non-zero stream key are all present; failures are
 * logged.
 */
package app.voice

import com.example.ava.services.VoiceSatelliteService
import kotlinx.coroutines.delay

internal suspend fun vinylWindowCoroutine(expand: Boolean) =
    try {
        VoiceSatelliteService.instance?.let { service ->
            val deviceId = SyncOffsetPeer.localDeviceId
            if (deviceId.isBlank()) {
                return@let
            }
            val streamKey = service.velravoPeerStreamKey() ?: return@let
            if (streamKey == 0L) {
                return@let
            }
            val action = if (expand) "1" else "0"
            // For device dev, key 42 and expand true this is AVA_VINYL_EXPAND|dev|42|1.
            val payload = "AVA_VINYL_EXPAND|$deviceId|${streamKey}|$action"
            repeat(5) { index ->
                if (index > 0) {
                    delay(40L)
                }
                SyncOffsetPeer.sendMessage(payload)
            }
        }
        Unit
    } catch (e: Exception) {
        logMessage(
            "vinyl window burst failed: ",
            e.javaClass.simpleName,
            ": ",
            e.message,
            "AvaSyncOffsetPeer",
        )
    }
