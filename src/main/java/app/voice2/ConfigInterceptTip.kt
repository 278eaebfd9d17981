/*
 * Logs the intercept and clears voiceInteractionSession, then starts the intercept UI on the main
 * dispatcher without waiting for it, and only after host.await(2) may show the setup tip overlay.
 */
package app.voice2

import com.example.ava.services.SatelliteSetupTipOverlayService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConfigInterceptTip(private val host: SatelliteController) {
  suspend fun run() {
    val host = host
    host.logStatus("wake intercept")
    host.voiceInteractionSession = false
    host.apiClient.launch(Dispatchers.Main) {
        WakeInterceptUiTask(host).run()
    }
    host.await(2)
    SatelliteSetupTipOverlayService.maybeShowOnConfigIntercept(host.overlayContext)
  }
}
