/*
 * Exposes the stored speech-to-text settings as a DataStore on any Context, kept in its own JSON
 * file.
 */
@file:JvmName("VoiceSttSettingsKt")

package com.example.ava.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore

/**
 * The delegate shares one store per process, and a corrupt file is handled by falling back on
 * default settings.
 */
internal val Context.voiceSttSettingsStore: DataStore<VoiceSttSettings> by dataStore(
    fileName = "voice_stt_settings.json",
    serializer = SettingsSerializer(
        serializer = VoiceSttSettings.serializer(),
        defaultValue = VoiceSttSettings(),
    ),
    corruptionHandler = defaultCorruptionHandler(VoiceSttSettings()),
)
