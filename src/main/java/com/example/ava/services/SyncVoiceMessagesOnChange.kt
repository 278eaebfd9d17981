/*
 * Re-syncs voice message services on a change; the flag is ignored.
 */
package com.example.ava.services

suspend fun VoiceSatelliteService.syncVoiceMessagesOnChange(@Suppress("UNUSED_PARAMETER") enabled: Boolean) =
    syncVoiceMessageServices()
