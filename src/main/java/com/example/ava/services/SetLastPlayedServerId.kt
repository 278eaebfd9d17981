/*
 * Saves the last played server ID in the Velravo settings store.
 */
package com.example.ava.services

internal suspend fun VoiceSatelliteService.setLastPlayedServerId(serverId: String) {
    velravoSettingsStore.lastPlayedServerId.set(serverId)
}
