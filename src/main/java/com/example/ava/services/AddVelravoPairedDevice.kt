/*
 * Saves a paired device's URL and name in the Velravo settings store.
 */
package com.example.ava.services

internal suspend fun VoiceSatelliteService.addVelravoPairedDevice(
    deviceUrl: String,
    deviceName: String,
) {
    velravoSettingsStore.addPairedDevice(deviceUrl, deviceName)
}
