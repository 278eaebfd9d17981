package app.voice2

/** The screen's side of a wake intercepted for a configuration request: the voice turn's overlay goes back to idle. */
class WakeInterceptUiTask(private val host: SatelliteController) {
    fun run() {
        host.resetState()
    }
}
