/*
 * Awaits the stored notification settings, then posts to the handler a task that binds the scene
 * to the banner overlay, turning its text through resolveSceneText.
 */
package com.example.ava.services

import app.icons.NotificationScene

internal suspend fun NotificationOverlayService.bindSceneEntity(scene: NotificationScene) {
    val settings = notificationSettingsStore.get()
    handler.post {
        bannerOverlay.bind(scene, settings) { text -> resolveSceneText(text) }
    }
}
