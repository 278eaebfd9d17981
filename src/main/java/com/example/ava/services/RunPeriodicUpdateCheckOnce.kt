/*
 * Suspending wrapper that delegates directly to runPeriodicUpdateCheck with no extra logic.
 */
package com.example.ava.services

private suspend fun VoiceSatelliteService.runPeriodicUpdateCheckOnce() {
            runPeriodicUpdateCheck()
        }
