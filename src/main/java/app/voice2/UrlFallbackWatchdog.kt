/*
 * Runs one of two delayed checks, chosen by kind. Kind 0 waits 180 s, then force-completes a
 * URL-only reply that is still ending in AudioBuffer state. Any other kind waits 1.5 s, then
 * starts early URL TTS if too few PCM bytes arrived. Both checks first confirm that the session
 * generation still equals turnId, so they leave a newer turn alone.
 */
package app.voice2

import android.util.Log

class UrlFallbackWatchdog(
    private val kind: Int,
    private val machine: VoiceSatelliteStateMachine,
    private val turnId: Int
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                kotlinx.coroutines.delay(180000L)
                if (machine.sessionGeneration == turnId && machine.urlTtsEnding && machine.state.value is AudioBuffer) {
                    Log.w("VoiceSatelliteStateMachine", "TTS_STREAM_END missing after 180000ms for URL-only reply, completing")
                    machine.urlTtsEnding = false
                    machine.urlTtsStarted = true
                    machine.player.stopPlayback()
                    machine.finishUrlTts("missing TTS_STREAM_END (URL-only upstream)")
                }
            }
            else -> {
                kotlinx.coroutines.delay(1500L)
                // The fallback is skipped if it already ran, if URL TTS is queued, or if audio is
                // streaming or playing.
                if (machine.sessionGeneration != turnId || machine.fallbackDone || machine.urlTtsPending || machine.pcmTtsActive || machine.player.isPlaying()) {
                    return
                }
                val receivedBytes = machine.pcmBytesReceived
                if (receivedBytes < 3200L) {
                    Log.d("VoiceSatelliteStateMachine", "No usable PCM bytes after 1500ms (received=$receivedBytes), falling back to URL")
                    // A false result from tryEarlyUrlTts only skips the log. This watchdog makes
                    // no retry.
                    if (machine.tryEarlyUrlTts()) {
                        Log.d("VoiceSatelliteStateMachine", "URL fallback started (byte watchdog)")
                    }
                }
            }
        }
    }
}
