/*
 * Replaces the satellite's names by stopping it, setting the new list, then starting it again.
 */
package com.example.ava.services

import app.voice2.SatelliteController

class SatelliteNamesWatcher(
    private val satellite: SatelliteController
) {
    suspend operator fun invoke(names: List<String>) {
        val current = satellite.nameSelection.state.names.value
        // Empty or unchanged names leave the satellite running untouched.
        if (names.isEmpty() || names == current) return

        // Stop before changing the names, start again afterwards
        satellite.stop()

        satellite.nameSelection.setNames(names)

        satellite.start()
    }
}
