/*
 * Ignores its string argument and only calls syncVoiceMessageServices.
 */
package com.example.ava.services

internal suspend fun VoiceSatelliteService.syncVoiceServices38(value: String) {
    syncVoiceMessageServices()
}
