package com.example.ava.services

import android.util.Log
import kotlinx.coroutines.delay

/** Ask the voice service for a fresh media snapshot (up to 8 attempts with growing delays). */
suspend fun requestMediaSnapshot() {
    repeat(8) { attempt ->
        val svc = VoiceSatelliteService.instance
        if (svc != null) {
            svc.pushMediaOverlaySnapshot()
            return
        }
        // Waits 250, 500, … 2000 ms, about 9 s in total including after the last try.
        delay(250L * (attempt + 1))
    }
    Log.w("VinylCoverService", "requestMediaSnapshot: VoiceSatelliteService not ready")
}
