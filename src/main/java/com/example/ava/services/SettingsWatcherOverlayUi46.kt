/*
 * Hides the media overlay when the wanted features don't fit what is playing, then pushes a fresh
 * overlay snapshot; settingsWatcherSync46 calls it on the main dispatcher.
 */
package com.example.ava.services

internal suspend fun VoiceSatelliteService.`settingsWatcherOverlayUi46`(
    overlayUiWanted: Boolean,
    velravoWanted: Boolean,
    haWanted: Boolean
) {
    // Nothing wanted: cancel any pending hide job, hide, and return before the snapshot push.
    if (!overlayUiWanted) {
        cancelHideJob()
        VinylCoverService.hide(
            context = this@`settingsWatcherOverlayUi46`,
            scheduleStickyRestart = true
        )
        return
    }

    // A null velravoManager counts as not playing.
    val mediaActive = VinylCoverService.isVelravoContentActive() ||
        (velravoManager?.isPlaying?.value == true) ||
        (velravoManager?.isMusicAssistantPlayerActive() == true)

    // Hide when media plays but Velravo is unwanted, or when nothing plays and HA is unwanted.
    val velravoOk = if (!velravoWanted && mediaActive) false else true
    val haOk = if (!haWanted && !mediaActive) false else true

    if (!velravoOk || !haOk) {
        cancelHideJob()
        VinylCoverService.hide(
            context = this@`settingsWatcherOverlayUi46`,
            scheduleStickyRestart = true
        )
    }
    pushMediaOverlaySnapshot()
}
