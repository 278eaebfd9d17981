/*
 * Polls the machine every 500 ms while its session generation equals requestId and PCM TTS is
 * active, and calls finishPcmTts when the stream runs too long or stops growing. The loop ends
 * after one recovery, or on its own once the session changes or PCM playback ends.
 */
package app.voice2

import android.util.Log

class TtsEndWatchdog(
    private val machine: VoiceSatelliteStateMachine,
    private val requestId: Int
) {
    suspend fun run() {
        val streamStartMs = System.currentTimeMillis()
        var lastByteGrowthMs = streamStartMs
        var lastSeenBytes = machine.pcmBytesReceived
        kotlinx.coroutines.delay(500)
        while (machine.sessionGeneration == requestId && machine.pcmTtsActive) {
            val elapsed = System.currentTimeMillis() - streamStartMs
            // The 120000 ms cap counts from the start of this watchdog and fires even while bytes
            // keep growing.
            if (elapsed >= 120000L) {
                val bytes = machine.pcmBytesReceived
                Log.w("VoiceSatelliteStateMachine", "TTS_STREAM_END missing after 120000ms (pcmBytes=$bytes), recovering")
                machine.finishPcmTts()
                break
            }

            val currentBytes = machine.pcmBytesReceived
            if (currentBytes > lastSeenBytes) {
                lastByteGrowthMs = System.currentTimeMillis()
                lastSeenBytes = currentBytes
            } else {
                // Example: bytes last grew at 10000 ms and then stay flat; at 22000 ms stalledMs
                // reaches 12000 and recovery fires, well before the 120000 ms cap.
                val stalledMs = System.currentTimeMillis() - lastByteGrowthMs
                if (stalledMs >= 12000L) {
                    val bytes = machine.pcmBytesReceived
                    Log.w("VoiceSatelliteStateMachine", "TTS_STREAM_END missing after ${stalledMs}ms stall (pcmBytes=$bytes), recovering")
                    machine.finishPcmTts()
                    break
                }
            }
            kotlinx.coroutines.delay(500)
        }
    }
}
