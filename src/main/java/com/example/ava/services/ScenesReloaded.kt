package com.example.ava.services

/** Resubscribes to the scene entities after the scenes were reloaded. */
internal suspend fun VoiceSatelliteService.scenesReloaded() {
    // Every reload resubscribes, even when the scenes are unchanged.
    resubscribeSceneEntities()
}
