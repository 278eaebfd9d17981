package com.example.ava.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import kotlinx.serialization.Serializable

/** The style page's settings: liquid glass and the overlay split. */
@Serializable
data class SettingsStyleSettings(
    val liquidGlassEnabled: Boolean = false,
    /** 0..100. */
    val liquidGlassIntensity: Float = 50f,
    val liquidGlassPressGlow: Boolean = false,
    val liquidGlassBlur: Boolean = false,
    val overlaySplitEnabled: Boolean = false,
    val overlaySplitRatioLeft: Int = 5,
    val overlaySplitRatioRight: Int = 5,
)

val Context.settingsStyleSettingsStore: DataStore<SettingsStyleSettings> by dataStore(
    fileName = "settings_style_settings.json",
    serializer = SettingsSerializer(SettingsStyleSettings.serializer(), SettingsStyleSettings()),
    corruptionHandler = defaultCorruptionHandler(SettingsStyleSettings()),
)
