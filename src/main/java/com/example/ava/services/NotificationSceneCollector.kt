package com.example.ava.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun VoiceSatelliteService.collectNotificationScene(sceneTitle: String) {
    withContext(Dispatchers.Main) {
        val text = sceneTitle.trim()
        // Emptiness and placeholders are both tested on the trimmed text.
        val isBlank = text.isEmpty()
        val normalized = !isBlank
        // Placeholder titles hide the overlay instead of showing a scene
        val skip = text.equals("idle", ignoreCase = true) ||
                text.equals("reset", ignoreCase = true) ||
                text == "..."
        // An empty or placeholder title hides the overlay.
        if (normalized && !skip) {
            // The original, untrimmed title is passed on.
            NotificationOverlayService.showSceneByTitle(this@collectNotificationScene, sceneTitle)
            return@withContext
        }
        NotificationOverlayService.hide(this@collectNotificationScene)
    }
}
