/*
 * Stores the edge glow level gain only after clamping it with
 * PlayerSettings.clampEdgeGlowLevelGain.
 */
package com.example.ava.settings

internal fun PlayerSettings.withVoiceEdgeGlowLevelGain(value: Float): PlayerSettings =
    copy(voiceEdgeGlowLevelGain = PlayerSettings.clampEdgeGlowLevelGain(value))
