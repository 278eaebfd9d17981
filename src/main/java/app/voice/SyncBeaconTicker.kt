package app.voice

import com.example.ava.services.VoiceSatelliteService
import velravo.VelravoPeerBeacon

/**
 * Runs until its coroutine is cancelled, waking every 500 ms; an exception in one tick is logged
 * and the loop goes on to the next.
 */
class SyncBeaconTicker {
    suspend fun run() {
        var tickCount = 0
        while (true) {
            kotlinx.coroutines.delay(500)
            var isEvenTick = false
            var svc: VoiceSatelliteService? = null
            var sessionId: String? = null
            var beacon: VelravoPeerBeacon? = null
            var streamKey = 0L
            try {
                // A missing service or blank device id skips the tick before tickCount grows, so
                // only ticks that reach the beacon step are counted.
                svc = VoiceSatelliteService.getInstance() ?: continue
                sessionId = SyncOffsetPeer.getLocalDeviceId().takeIf { it.isNotBlank() } ?: continue
                tickCount++
                isEvenTick = tickCount % 2 == 0

                beacon = svc.velravoPeerPlaybackBeacon()
                if (isEvenTick && beacon != null) {
                    // Pipe-separated fields are the prefix, device id, audible server timestamp,
                    // flags and stream key.
                    val msg = "AVA_SYNC_BEACON|$sessionId|${beacon.audibleServerTsUs}|${beacon.flags}|${beacon.streamKey}"
                    SyncOffsetPeer.sendMessage(msg)
                }
                // Without a beacon the service's stream key is used; no key skips this tick
                streamKey = beacon?.streamKey ?: svc.velravoPeerStreamKey() ?: continue
                if (isEvenTick) {
                    SyncOffsetPeer.sendMediaMeta(sessionId, streamKey)
                }
                SyncOffsetPeer.sendMediaProgress(sessionId)
            } catch (e: Exception) {
                android.util.Log.w("AvaSyncOffsetPeer", "playback beacon tick failed: ${e.javaClass.simpleName}: ${e.message}")
            }
        }
    }
}
