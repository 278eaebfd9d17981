/*
 * Owns the proximity sensor listener, the published proximity entity, and the brightness,
 * screen-on and override state flows for the voice satellite service, together with job handles
 * for polling, dimming, waking and timers. updateProximityEntity creates the listener lazily and
 * registers the diagnostic entity with the registry at most once. removeOverlay detaches a window
 * overlay on the main thread. applyBrightness recomputes the published brightness from the system
 * setting and the current override.
 */
package app.voice2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import api.messages.EntityCategory
import app.compat.DisplaySettings
import app.compat.SystemContentObserver
import app.sync.EntityRegistry
import app.entity.SensorEntity2
import app.entity.TextSensorState
import app.gesture.SensorListener
import com.example.ava.R
import com.example.ava.services.VoiceSatelliteService
import com.example.ava.settings.ExperimentalSettings
import com.example.ava.settings.ExperimentalSettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class ProximityScreenController(
    @JvmField val context: VoiceSatelliteService,
    val scope: CoroutineScope,
    val registry: EntityRegistry,
    experimentalSettingsStore: ExperimentalSettingsStore,
) {
    /**
     * Assigned in init from the constructor argument, like powerManager, so both are set before
     * any method can run.
     */
    val settingsStore: ExperimentalSettingsStore
    var proximityDetector: SensorListener? = null
    var sensorSlot: SensorEntity2? = null
    val powerManager: PowerManager
    var proximityEntity: TextSensorState? = null
    var screenSettings: SystemContentObserver? = null
    @JvmField
    val brightnessState: MutableStateFlow<Float> = MutableStateFlow(0.0f)
    var brightnessJob: Job? = null
    val screenOnState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    var screenBrightnessOverride: Int? = null
    /** The lowest brightness that [BrightnessSetter] writes; none while null. */
    @JvmField
    var minBrightness: Int? = null
    var pollJob: Job? = null
    val overrideState: MutableStateFlow<Int?> = MutableStateFlow(null)
    var overlayView: View? = null
    var lastWakeTime: Long = 0L
    var dimJob: Job? = null
    var wakeJob: Job? = null
    var timerJob: Job? = null
    var displayEntity: TextSensorState? = null
    var wakeCount: Int = 0
    var lastStatus: String = ""

    fun updateProximityEntity(settings: ExperimentalSettings) {
        // The listener is created on the first call and kept, even when the proximity setting is
        // off.
        var current = proximityDetector
        if (current == null) {
            val listener = SensorListener(context)
            proximityDetector = listener
            current = listener
        }
        // The entity is registered only when sending to Home Assistant is enabled, the device has
        // a proximity sensor, and no entity is registered yet, so repeated calls never register a
        // second one.
        if (
            settings.proximitySendToHass &&
            current.sensor != null &&
            proximityEntity == null
        ) {
            val text = context.getString(
                R.string.entity_proximity_distance,
            )
            val entity = TextSensorState(
                924666805,
                text,
                "proximity_distance",
                "mdi:map-marker-distance",
                EntityCategory.ENTITY_CATEGORY_DIAGNOSTIC,
            )
            proximityEntity = entity
            // HA lists the distance through the text sensor that lists itself, which sends the entity's values.
            sensorSlot = SensorEntity2(entity.key, text, "proximity_distance", "mdi:map-marker-distance", getState = entity.valueState,
                entityCategory = EntityCategory.ENTITY_CATEGORY_DIAGNOSTIC).also { registry.register(it) }
        }
    }

    /**
     * Remove the overlay view from Main thread safely.
     */
    fun removeOverlay() {
        val currentOverlay = overlayView ?: return
        // The field is cleared before removal runs, so a second call returns early instead of
        // removing the same view twice.
        overlayView = null
        val action = Runnable {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.removeView(currentOverlay)
        }
        // WindowManager view changes must happen on the main thread; when called off it, the
        // removal is posted and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run()
        } else {
            Handler(Looper.getMainLooper()).post(action)
        }
    }

    init {
        settingsStore = experimentalSettingsStore
        powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
    }

    companion object {
        /**
         * Publishes the system brightness, raised to the override when one is
         * set; an override with the display inactive publishes zero.
         */
        @JvmStatic
        fun applyBrightness(controller: ProximityScreenController) {
            val override = controller.screenBrightnessOverride
            // With an override set but the display inactive, zero is published and the system
            // setting is not read.
            if (override != null && !DisplaySettings.state.value) {
                controller.brightnessState.value = 0.0f
                return
            }
            // If the system brightness cannot be read, 128 is used instead.
            val fallback = try {
                Settings.System.getInt(
                    controller.context.contentResolver,
                    "screen_brightness",
                ).toFloat()
            } catch (e: Exception) {
                128.0f
            }
            // The override can only raise brightness: system 100 with override 200 publishes 200,
            // while system 180 with override 50 publishes 180.
            val level = if (override != null) {
                maxOf(fallback, override.toFloat())
            } else {
                fallback
            }
            controller.brightnessState.value = level
        }
    }
}
