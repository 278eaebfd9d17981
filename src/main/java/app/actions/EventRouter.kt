/*
 * Routes each value collected from a flow to a target object, choosing the handling by an integer
 * kind fixed at construction. Kind 2 hands experimental settings to an occupancy controller, kind
 * 7 passes a boolean flag to a Bluetooth detector, and any other kind throws. Target and value are
 * cast on every emit, so a mismatched pair fails with ClassCastException.
 */
package app.actions

import app.ava.work.BluetoothDetector
import app.voice2.OccupancyController
import com.example.ava.settings.ExperimentalSettings
import kotlinx.coroutines.flow.FlowCollector

public class EventRouter(private val target: Any?, private val kind: Int) : FlowCollector<Any?> {
    /**
     * True resets cleanedUp; false calls BluetoothDetector.process only when cleanup has not yet
     * happened, cleanup is enabled and the detect_enabled preference is false.
     */
    private suspend fun applyFlag(flag: Boolean) {
        // Kind 6, a cache entry, waits in EventRouter.waiting.kt; kind 7 is a Bluetooth detector.
        val detector = target as BluetoothDetector
        if (flag) {
            detector.cleanedUp = false
        } else if (!detector.cleanedUp) {
            val enabled = detector.settings.btProxyCleanupEnabled.get()
            if (enabled) {
                // Returning here skips taking the mutex while detection is on.
                if (detector.context.getSharedPreferences("bluetooth_settings", 0)
                        .getBoolean("detect_enabled", false)
                ) return
                val lock = detector.mutex
                lock.lock()
                try {
                    // Checked again under the lock
                    if (!detector.cleanedUp && !detector.context.getSharedPreferences("bluetooth_settings", 0)
                            .getBoolean("detect_enabled", false)
                    ) BluetoothDetector.process(detector)
                } finally {
                    // Placed in finally so the mutex is released even when process throws.
                    lock.unlock(null)
                }
            }
        }
    }

    public override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> {
                val settings = value as ExperimentalSettings
                (target as OccupancyController).applyOccupancySettings(settings)
                return
            }

            7 -> {
                applyFlag(value as Boolean)
                return
            }

            // Kinds 4 and 5 are kotlinx.coroutines' flow collectors (EventRouter.library.kt); the others wait in
            // EventRouter.waiting.kt.
            else -> throw IllegalStateException("EventRouter kind $kind is out of the build")
        }
    }
}
