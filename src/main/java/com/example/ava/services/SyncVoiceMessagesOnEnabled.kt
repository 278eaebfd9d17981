/*
 * Re-syncs voice message services when enabled; the passed flag is unused.
 */
package com.example.ava.services

suspend fun VoiceSatelliteService.syncVoiceMessagesOnEnabled(@Suppress("UNUSED_PARAMETER") enabled: Boolean) =
    syncVoiceMessageServices()
