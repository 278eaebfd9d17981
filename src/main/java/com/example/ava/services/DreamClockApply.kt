/*
 * Shows the dream clock only when the passed flag and the stored visibility setting are both true,
 * and hides it otherwise.
 */
package com.example.ava.services

class DreamClockApply(
    private val enabled: Boolean,
    private val service: VoiceSatelliteService
) {
    suspend operator fun invoke() {
        when {
            !enabled ->
                DreamClockService.hide(service)

            service.playerSettingsStore.get().enableDreamClockVisible ->
                DreamClockService.show(service)

            else ->
                DreamClockService.hide(service)
        }
    }
}
