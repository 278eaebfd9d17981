/*
 * Exposes the stored text-to-speech settings as a DataStore on any Context, kept in its own JSON
 * file.
 */
@file:JvmName("VoiceTtsSettingsKt")

package com.example.ava.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore

/**
 * The delegate shares one store per process, and a corrupt file is handled by falling back on
 * default settings.
 */
internal val Context.voiceTtsSettingsStore: DataStore<VoiceTtsSettings> by dataStore(
    fileName = "voice_tts_settings.json",
    serializer = SettingsSerializer(
        serializer = VoiceTtsSettings.serializer(),
        defaultValue = VoiceTtsSettings(),
    ),
    corruptionHandler = defaultCorruptionHandler(VoiceTtsSettings()),
)
