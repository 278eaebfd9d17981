/*
 * Waits in 10 ms steps until the ring buffer holds the required samples or the elapsed counter
 * reaches `sampleCount`, then extracts a window for the engine. It returns null when data is still
 * missing or the window is empty.
 */
package app.voice2

import com.example.ava.settings.WakeWordEngine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal class WakeWordSearchCoroutine(
    private val elapsedRef: Ref.IntRef,
    private val sampleCount: Int,
    private val owner: VoiceSatelliteAudioInput,
    private val timeout: Long,
    private val engine: WakeWordEngine,
) {
    suspend operator fun invoke(required: Int): ShortArray? {
        while (elapsedRef.element < sampleCount && !owner.audioRingBuffer.hasAvailable(required, timeout)) {
            delay(10L)
            // The counter is shared, so waits add up; with `sampleCount` 500 and a start of zero,
            // at most 50 steps run.
            elapsedRef.element += 10
        }
        // Checked again because the loop can end by exhausting its budget.
        if (!owner.audioRingBuffer.hasAvailable(required, timeout)) {
            return null
        }

        val extracted = owner.extractWindow(timeout, engine)
        // An empty window is treated the same as no window.
        return if (extracted == null || extracted.isEmpty()) null else extracted
    }
}
