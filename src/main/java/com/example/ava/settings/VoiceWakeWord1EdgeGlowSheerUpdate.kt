/*
 * Copies the settings with wake word 1's edge glow sheer, clamped to the range allowed by
 * PlayerSettings.
 */
package com.example.ava.settings

fun voiceWakeWord1EdgeGlowSheerUpdate(settings: PlayerSettings, edgeGlowSheer: Float): PlayerSettings =
    settings.copy(voiceWakeWord1EdgeGlowSheer = PlayerSettings.clampEdgeGlowSheer(edgeGlowSheer))
