/*
 * Awaits the notification settings, then posts presentScene to the handler, reusing the service's
 * last auto-hide override and not preserving the scene on lost focus.
 */
package com.example.ava.services

import app.icons.NotificationScene

internal suspend fun NotificationOverlayService.presentSceneAfterSettings(scene: NotificationScene) {
    val settings = notificationSettingsStore.get()
    handler.post {
        // lastAutoHideOverrideMs is read when the posted block runs, not when this function is
        // called.
        presentScene(
            scene = scene,
            settings = settings,
            autoHideOverrideMs = lastAutoHideOverrideMs,
            preserveOnLostFocus = false
        )
    }
}
