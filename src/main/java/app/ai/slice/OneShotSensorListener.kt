/*
 * Bridges one sensor reading into a coroutine by resuming the waiting caller with the values of
 * the first event received, then listening no further.
 */
package app.ai.slice

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Unregisters itself on the first reading and resumes [continuation] with its values. */
class OneShotSensorListener(private val sensorManager: SensorManager, private val continuation: CancellableContinuation<List<Float>>) : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent) {
        // Unregistering first means later events never reach this listener, so the continuation is
        // resumed at most once.
        sensorManager.unregisterListener(this)
        if (continuation.isActive) continuation.resume(event.values.toList())
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) = Unit
}
