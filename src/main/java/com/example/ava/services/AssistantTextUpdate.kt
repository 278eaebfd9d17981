/*
 * Suspending callback that shows assistant-role text in the floating window once overlay
 * permission is confirmed.
 */
package com.example.ava.services

import app.voice2.SatelliteController
import kotlinx.coroutines.CoroutineScope

class AssistantTextUpdate(
    private val service: VoiceSatelliteService,
    private val satellite: SatelliteController,
    private val role: String,
    private val text: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!service.syncOverlayPermissionState()) return
        // Both the setting and an exact, case-sensitive role match are required, so text with any
        // other role is ignored.
        if (satellite.settings.enableFloatingWindow.get() && role == "assistant") {
            FloatingWindowService.showAssistantText(service, text)
        }
    }
}
