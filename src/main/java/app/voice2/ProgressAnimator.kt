/*
 * Drives the owner's progressLevel through one pulse, updating about every 16 ms. It rises
 * linearly to peak over 70 ms, waits until 420 ms after the start, then falls linearly to zero
 * over 80 ms.
 */
package app.voice2

import kotlinx.coroutines.delay

class ProgressAnimator(private val owner: MediaPlayerStore, private val peak: Float) {
    suspend fun animate() {
        val ramp = owner.progressLevel
        val rampMs = 70L
        val holdMs = 80L
        val totalMs = 420L
        val startedAt = System.currentTimeMillis()

        while (true) {
            val elapsed = System.currentTimeMillis() - startedAt
            if (elapsed >= rampMs) {
                ramp.update(peak)
                break
            }
            // With a peak of 1.0, the level at 35 ms elapsed is 0.5.
            ramp.update((elapsed.toFloat() / rampMs) * peak)
            delay(16L)
        }
        // Waits out whatever remains of the 420 ms since startedAt, clamped to zero if that time
        // has already passed.
        delay((totalMs - (System.currentTimeMillis() - startedAt)).coerceAtLeast(0L))

        val holdStartedAt = System.currentTimeMillis()
        while (true) {
            val elapsed = System.currentTimeMillis() - holdStartedAt
            if (elapsed >= holdMs) {
                ramp.update(0f)
                break
            }
            ramp.update(peak * (1f - (elapsed.toFloat() / holdMs)))
            delay(16L)
        }
    }
}
