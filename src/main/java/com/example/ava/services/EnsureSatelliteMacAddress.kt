/*
 * Asks the satellite settings store to ensure a MAC address is set.
 */
package com.example.ava.services

internal suspend fun VoiceSatelliteService.ensureSatelliteMacAddress() {
        satelliteSettingsStore.ensureMacAddressIsSet(applicationContext)
    }
