/*
 * Suspending wrapper that starts Velravo by delegating straight to initVelravo.
 */
package com.example.ava.services

private suspend fun VoiceSatelliteService.startVelravo() {
        initVelravo()
    }
