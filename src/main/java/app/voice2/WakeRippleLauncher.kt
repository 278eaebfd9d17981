/*
 * Shows the wake ripple at the owner's wakeLevel, using show when the floating window setting is
 * on and showWakeSession otherwise.
 */
package app.voice2

import com.example.ava.services.WakeRippleService

class WakeRippleLauncher(private val owner: SatelliteController) {
    suspend fun run() {
        val ctx = owner.satelliteService
        val rms = owner.wakeLevel
        if (owner.settingsStore.enableFloatingWindow.get()) {
            WakeRippleService.show(ctx, rms)
        } else {
            WakeRippleService.showWakeSession(ctx, rms)
        }
    }
}
