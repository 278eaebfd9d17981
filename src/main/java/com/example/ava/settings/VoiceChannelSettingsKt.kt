/*
 * Exposes a Context extension property whose DataStore keeps VoiceChannelSettings in one JSON
 * file, encoded with the generated serializer.
 */
@file:JvmName("VoiceChannelSettingsKt")

package com.example.ava.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore

/**
 * The dataStore delegate gives one store per file name, and the same default instance is passed to
 * both the serializer and the corruption handler.
 */
val Context.voiceChannelSettingsStore: DataStore<VoiceChannelSettings> by dataStore(
    fileName = "voice_channel_settings.json",
    serializer = SettingsSerializer(
        VoiceChannelSettings.serializer(),
        VoiceChannelSettings()
    ),
    defaultCorruptionHandler(VoiceChannelSettings()),
)
