package app.gesture

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The proximity sensor's listener: its latest reading in whole centimetres (null before the first), the sensor's range
 * (a sensor that only tells near and far reports its range for far), and whether it is stopped. Registered, it
 * follows the sensor ([app.voice2.sensorFlushLoop] re-registers and flushes it).
 */
class SensorListener(context: Context) : SensorEventListener {
    val sensorManager: SensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    val sensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY)
    val reading = Value<Int?>(null)
    val scale = Value(sensor?.maximumRange ?: 0f)
    /** Readings below it are near: the range of a sensor that only tells near and far, at most the usual 5 cm. */
    val nearThreshold: Float = minOf(sensor?.maximumRange ?: 0f, 5f)
    val stopState = Value(false)

    /** One value of the sensor, as its flow holds it. */
    class Value<T>(initial: T) {
        val flow = MutableStateFlow(initial)
    }

    fun start() {
        stopState.flow.value = false
        sensor?.let { sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_NORMAL) }
    }

    fun stop() {
        stopState.flow.value = true
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        reading.flow.value = event.values[0].toInt()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
}
