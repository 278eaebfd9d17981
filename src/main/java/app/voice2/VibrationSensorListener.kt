/*
 * Turns accelerometer readings into VIBRATION signals for GestureThrottle by tracking a slow
 * baseline and measuring each reading's distance from it. A strong jolt signals at once, while
 * milder shaking must recur across spaced samples inside a burst window.
 */
package app.voice2

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import app.gesture.GestureSource
import app.gesture.GestureThrottle
import kotlin.math.sqrt

class VibrationSensorListener : SensorEventListener {
    var filteredX = Float.NaN
    var filteredY = 0f
    var filteredZ = 0f
    var hits = 0
    var lastBurst = 0L
    var lastSample = 0L

    override fun onSensorChanged(event: SensorEvent) {
        val values = event.values
        val x = values[0]
        val y = values[1]
        val z = values[2]

        // The first reading only seeds the baseline.
        if (filteredX.isNaN()) {
            filteredX = x
            filteredY = y
            filteredZ = z
            return
        }

        val deltaX = x - filteredX
        val deltaY = y - filteredY
        val deltaZ = z - filteredZ
        // Measured against the baseline before it moves toward this reading.
        val acceleration = sqrt((deltaX * deltaX) + (deltaY * deltaY) + (deltaZ * deltaZ))

        filteredX += deltaX * ALPHA
        filteredY += deltaY * ALPHA
        filteredZ += deltaZ * ALPHA

        if (acceleration >= STRONG_THRESHOLD) {
            hits = 0
            GestureThrottle.onSignal(GestureSource.VIBRATION)
            return
        }
        if (acceleration < MILD_THRESHOLD) return

        val nowMs = event.timestamp / 1_000_000L
        // A gap of more than 900 ms starts a new burst with zero hits.
        if (nowMs - lastBurst > BURST_WINDOW_MS) {
            lastBurst = nowMs
            hits = 0
        }
        // Readings less than 80 ms after the last counted one are ignored. Mild readings at 0, 100
        // and 200 ms therefore reach three hits and signal.
        if (nowMs - lastSample < SAMPLE_INTERVAL_MS) return

        lastSample = nowMs
        hits++
        if (hits >= MIN_HITS) {
            hits = 0
            GestureThrottle.onSignal(GestureSource.VIBRATION)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    private companion object {
        const val ALPHA = 0.05f
        const val MILD_THRESHOLD = 0.12f
        const val STRONG_THRESHOLD = 0.35f
        const val MIN_HITS = 3
        const val BURST_WINDOW_MS = 900L
        const val SAMPLE_INTERVAL_MS = 80L
    }
}
