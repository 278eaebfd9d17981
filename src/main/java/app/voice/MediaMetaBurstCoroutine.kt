/*
 * Sends one media metadata message to the sync peer when the service is running, the local device
 * id is non-blank and a stream key exists.
 */
package app.voice

import com.example.ava.services.VoiceSatelliteService

internal suspend fun mediaMetaBurstCoroutine() =
    try {
        VoiceSatelliteService.instance?.let { service ->
            val deviceId = SyncOffsetPeer.localDeviceId
            if (!deviceId.isBlank()) {
                service.velravoPeerStreamKey()?.let { streamKey ->
                    SyncOffsetPeer.sendMediaMeta(deviceId, streamKey)
                }
            }
        }
        Unit
    } catch (e: Exception) {
        // Exceptions are logged here and not rethrown.
        logMessage(
            "media meta burst failed: ",
            e.javaClass.simpleName,
            ": ",
            e.message,
            "AvaSyncOffsetPeer",
        )
    }
