package app.voice2

import android.util.Log
import app.ava.work.HaApi

/**
 * Delayed check shared by two callers: for the state machine, [turnId] and [startPcmBytes]
 * are the session and the PCM byte count at start; for [HaApi] they carry the reconnect
 * attempt number and the delay in milliseconds.
 */
class PcmStarvationWatchdog(
    private val turnId: Int,
    private val startPcmBytes: Long,
    private val machine: Any
) {
    suspend fun run() {
        when (machine) {
            is VoiceSatelliteStateMachine -> {
                kotlinx.coroutines.delay(1200L)
                val vsm = machine
                // Gives up if the turn changed, fallback already ran, or PCM ended.
                if (vsm.sessionGeneration != turnId || vsm.fallbackDone || !vsm.pcmTtsActive) return
                val currentBytes = vsm.pcmBytesReceived
                // Compares the total byte count, not growth since start. startPcmBytes is only
                // logged.
                if (currentBytes < 3200L) {
                    Log.w("VoiceSatelliteStateMachine", "PCM starved after start (bytes=$currentBytes, atStart=$startPcmBytes), abandoning speaker for URL")
                    vsm.fallbackToUrlTts()
                }
            }
            is HaApi -> {
                // Here startPcmBytes is the reconnect delay in milliseconds.
                kotlinx.coroutines.delay(startPcmBytes)
                // Skips the reconnect once closed or no longer retained.
                if (!machine.closed && machine.retainCount.get() > 0) {
                    Log.i("HaWsClient", "Reconnecting... (attempt $turnId after ${startPcmBytes}ms)")
                    machine.connect()
                }
            }
        }
    }
}
