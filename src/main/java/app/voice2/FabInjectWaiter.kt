/*
 * Waits 250 ms, then polls the controller every 250 ms until it stops running. It calls inject
 * when shouldInject is true, or when the controller is settled with speech-to-text active and not
 * Processing. It leaves at once if that inject stopped the controller, and otherwise pauses one
 * second.
 */
package app.voice2

import android.util.Log

class FabInjectWaiter(private val controller: SatelliteController) {
    suspend fun run() {
        kotlinx.coroutines.delay(250)
        while (controller.running && !controller.stopped) {
            val busy = controller.state.value == Processing
            if (controller.shouldInject() || (controller.settled && controller.sttActive && !busy)) {
                SatelliteController.inject(controller)
                if (controller.stopped) return
                kotlinx.coroutines.delay(1000)
            } else {
                Log.d("VoiceSatellite", "FAB HA inject wait — settled=${controller.settled} stt=${controller.sttActive} processing=$busy")
                kotlinx.coroutines.delay(250)
            }
        }
    }
}
