package app.voice2

import app.gesture.SensorListener
import kotlinx.coroutines.delay

// Re-registers and flushes the sensor every 500 ms, at most 12 times, until the stop state turns true.
internal suspend fun SensorListener.sensorFlushLoop() {
    repeat(12) {
        // Stop is checked before each attempt, so the loop ends within one 500 ms step of
        // stopping.
        if (stopState.flow.value) return
        with(sensorManager) {
            sensor?.let { sens ->
                runCatching { unregisterListener(this@sensorFlushLoop, sens) }
                registerListener(this@sensorFlushLoop, sens, 0, 0)
                runCatching { flush(this@sensorFlushLoop) }
            }
        }
        delay(500L)
    }
}
