package app.voice2

import app.gesture.SensorListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Polls the sensor reading and pushes a status label to the proximity entity, sending it only when
 * the label changes.
 */
class PollStatusLoop(
    private val state: SensorListener,
    private val manager: ProximityScreenController
) {
    /** Run the sensor poll loop until the scope is cancelled. */
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            val sensorState = state.reading.flow.value
            if (sensorState != null) {
                manager.overrideState.value = sensorState

                // Readings 1-10 and those at or above the threshold are shown; the rest read as idle.
                val rawSensorState = sensorState.toInt()
                // The threshold depends on the scale reading. With scale 15 it is 120, so a
                // reading of 50 shows "idle" and 125 shows "125". With scale 25 it is 130.
                val maxRange = (state.scale.flow.value
                    ).toFloat().let { if (it < 20f) 120 else 130 }
                val label = when (rawSensorState) {
                    0 -> "idle"
                    1 -> "1"
                    in 2..10 -> rawSensorState.toString()  // 2-10
                    in maxRange..Int.MAX_VALUE -> rawSensorState.toString()  // >= maxRange
                    else -> "idle"
                }
                // Updates the entity only on a change, so repeated equal readings cause no
                // updates.
                if (label != manager.lastStatus) {
                    manager.lastStatus = label
                    manager.proximityEntity?.update(label)
                }
            }
            // The poll interval is wakeCount seconds.
            delay(manager.wakeCount * 1000L)
        }
    }
}
