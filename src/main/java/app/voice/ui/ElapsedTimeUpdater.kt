/*
 * Drives a recording timer shown in Compose. Once started, invoke loops every 50 ms until its
 * coroutine is cancelled, writing elapsedMillis from shared state that other code updates on pause
 * and resume.
 */
package app.voice.ui

import android.os.SystemClock
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ElapsedTimeUpdater(
    private val isRecording: Boolean,
    private val maxDurationMs: Long,
    private val isPaused: MutableState<Boolean>,
    private val elapsedBase: MutableLongState,
    private val elapsedMillis: MutableLongState,
    private val pauseStartElapsed: MutableLongState,
    private val previewDuration: MutableLongState,
) {
    suspend operator fun invoke() {
        // When not recording, it returns at once and elapsedMillis is left untouched.
        if (!isRecording) return
        delay(50)
        while (true) {
            if (isPaused.value) {
                // Paused — freeze at the captured elapsed time
                elapsedMillis.longValue = elapsedBase.longValue
            } else {
                // Adds time since the last resume to the banked time, e.g. base 3000, resumed at
                // 10000, now 10500 gives 3500.
                var elapsed = SystemClock.elapsedRealtime() - pauseStartElapsed.longValue + elapsedBase.longValue
                // Run at most 80 ms ahead of the last known duration
                val ceiling = previewDuration.longValue + 80L
                if (elapsed > ceiling) {
                    elapsed = ceiling
                }
                // A maxDurationMs of zero or less means no upper limit.
                if (maxDurationMs > 0L && elapsed > maxDurationMs) {
                    elapsed = maxDurationMs
                }
                elapsedMillis.longValue = if (elapsed >= 0L) elapsed else 0L
            }
            delay(50)
        }
    }
}
