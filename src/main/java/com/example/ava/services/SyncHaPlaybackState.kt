package com.example.ava.services

import android.util.Log
import app.voice2.AudioPlayer

/**
 * cachedHaPlaybackState is written only at the end, so every check in here compares against the
 * previous update's state.
 */
fun VoiceSatelliteService.syncHaPlaybackState(
    isPlaying: Boolean,
    titleCache: String,
    player: AudioPlayer,
    hasMetadata: Boolean,
    coverCache: String,
    artistCache: String,
    albumCache: String,
    positionMs: Long,
    durationMs: Long?,
) {
    // Stop Velravo when HA starts playing, unless HA only mirrors the
    // track Velravo is already playing.
    if (isPlaying) {
        if (isHaPlayingMirrorOfProtocol(titleCache)) {
            Log.d("VoiceSatelliteService", "HA playing mirrors current SP/Mass track, keeping Velravo playback")
        } else {
            velravoManager?.stopPlayback()
            VinylCoverService.cancelPauseIdleTeardown(this)
            Log.d("VoiceSatelliteService", "HA media started playing, stopping Velravo playback")
        }
    }
    // HA paused or stopped outside a voice interaction: stop the overlay
    // ticker and schedule the idle teardown.
    if (!isPlaying && !isVoiceInteractionActive && !VinylCoverService.isVelravoContentActive()) {
        reconcileHaProgressOverlayTicker(player, false)
        VinylCoverService.schedulePauseIdleTeardown(this, false)
    }

    if (shouldPushHaMediaOverlay()) {
        if (isPlaying && hasMetadata) {
            if (!haMediaPlaybackStateInitialized) {
                // First playing state seen: only record it.
                haMediaPlaybackStateInitialized = true
            } else if (!cachedHaPlaybackState && isPlaying) {
                // Noted only on a not-playing to playing change, so repeated playing updates do
                // not note a new start.
                VinylCoverService.noteSessionPlaybackStarted()
            }
            // While overlay birth is suppressed, nothing is shown and the ticker is not started,
            // but the state and progress below are still pushed.
            if (!VinylCoverService.isOverlayBirthSuppressed()) {
                // Content is playing again, so cancel any pending hide.
                cancelHideJob()
                VinylCoverService.cancelPauseIdleTeardown(this)
                VinylCoverService.show(
                    this,
                    coverCache.takeIf { it.isNotEmpty() },
                    titleCache.takeIf { it.isNotEmpty() },
                    artistCache.takeIf { it.isNotEmpty() },
                    albumCache.takeIf { it.isNotEmpty() },
                    true,
                    positionMs,
                    durationMs,
                )
                reconcileHaProgressOverlayTicker(player, true)
            }
        } else if (!isPlaying) {
            cancelHideJob()
        }
        // Runs with or without metadata, so the overlay follows pauses as well as plays.
        VinylCoverService.updatePlaybackState(this, isPlaying, false)
        pushHaOverlayProgress(player)
    }
    cachedHaPlaybackState = isPlaying
}
