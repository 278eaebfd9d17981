/*
 * Suspending callback that shows a device action's type and on/off state in the switch overlay,
 * but only once overlay permission is confirmed.
 */
package com.example.ava.services

import app.compat.DeviceAction
import app.voice2.SatelliteController
import kotlinx.coroutines.CoroutineScope

class DeviceActionOverlayUpdate(
    private val service: VoiceSatelliteService,
    private val satellite: SatelliteController,
    private val action: DeviceAction
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!service.syncOverlayPermissionState()) return
        // With the overlay setting off, the action is dropped silently.
        if (satellite.settings.enableHaSwitchOverlay.get()) {
            HaSwitchOverlayService.showDeviceAction(service, action.type, action.isOn)
        }
    }
}
