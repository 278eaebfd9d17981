/*
 * Awaits the notification settings, then posts presentScene to the handler with the caller's
 * auto-hide override, which may be null.
 */
package com.example.ava.services

import app.icons.NotificationScene

internal suspend fun NotificationOverlayService.runDisplayScene(scene: NotificationScene, autoHideOverrideMs: Long?) {
    val settings = notificationSettingsStore.get()
    handler.post {
        presentScene(scene, settings, autoHideOverrideMs)
    }
}
