/*
 * Copies the settings with wake word 2's edge glow sheer, clamped to the range allowed by
 * PlayerSettings.
 */
package com.example.ava.settings

fun voiceWakeWord2EdgeGlowSheerUpdate(settings: PlayerSettings, edgeGlowSheer: Float): PlayerSettings =
    settings.copy(voiceWakeWord2EdgeGlowSheer = PlayerSettings.clampEdgeGlowSheer(edgeGlowSheer))
