/*
 * Turns experimental occupancy settings into live sensing. It picks the enabled gesture sources,
 * switches the screensaver motion probe, adds or removes an accelerometer listener for vibration,
 * and finally installs a new throttle config. It can be called again on every settings change: the
 * vibration listener is kept across calls and is only created or released when the setting flips.
 * The source set follows the per-source flags alone, while the motion probe and the vibration
 * listener also need occupancyEnabled.
 */
package app.voice2

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.example.ava.services.ScreensaverFrameMotionProbe
import com.example.ava.services.VoiceSatelliteService
import com.example.ava.settings.ExperimentalSettings
import com.example.ava.settings.ExperimentalSettingsStore
import com.example.ava.settings.resolvedOccupancyLeaveSeconds
import com.example.ava.settings.resolvedOccupancyThresholdPercent
import app.sync.EntityRegistry
import app.gesture.Config
import app.gesture.GestureSource
import app.gesture.GestureThrottle
import kotlinx.coroutines.CoroutineScope
import sensing.SensorProbe

class OccupancyController(
    context: VoiceSatelliteService,
    val scope: CoroutineScope,
    val entityRegistry: EntityRegistry?,
    val experimentalSettingsStore: ExperimentalSettingsStore,
) {
    val context: Context = context
    var sensorProbe: SensorProbe? = null
    var vibrationListener: VibrationSensorListener? = null
    val listeners = ArrayList<Any?>()

    fun applyOccupancySettings(settings: ExperimentalSettings) {
        val enabled = buildSet {
            if (settings.occupancyUseFace) add(GestureSource.FACE)
            if (settings.occupancyUseMotion) add(GestureSource.MOTION)
            if (settings.occupancyUseTouch) add(GestureSource.TOUCH)
            if (settings.occupancyUseProximity) add(GestureSource.PROXIMITY)
            if (settings.occupancyUseVoiceprint) add(GestureSource.VOICEPRINT)
            if (settings.occupancyUseVibration) add(GestureSource.VIBRATION)
        }

        ScreensaverFrameMotionProbe.setOccupancyConsumer(
            settings.occupancyEnabled && settings.occupancyUseMotion,
        )

        if (settings.occupancyEnabled && settings.occupancyUseVibration) {
            // The null check keeps repeat calls from registering a second listener.
            if (vibrationListener == null) {
                val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
                val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
                // Without an accelerometer the field stays null, so the next call tries again.
                if (accelerometer != null) {
                    val listener = VibrationSensorListener()
                    // NaN marks that no baseline exists yet, so the first reading becomes the
                    // baseline.
                    listener.filteredX = Float.NaN
                    sensorManager.registerListener(listener, accelerometer, SensorManager.SENSOR_DELAY_GAME)
                    vibrationListener = listener
                }
            }
        } else {
            // Clears the field before unregistering, and does nothing when no listener exists.
            vibrationListener?.let { listener ->
                vibrationListener = null
                (context.getSystemService(Context.SENSOR_SERVICE) as SensorManager).unregisterListener(listener)
            }
        }

        GestureThrottle.config = Config(
            enabled,
            settings.resolvedOccupancyThresholdPercent(),
            settings.resolvedOccupancyLeaveSeconds(),
        )
        // Runs after the assignment, so it acts on the config just built.
        GestureThrottle.applyConfig()
    }
}
