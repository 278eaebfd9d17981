/*
 * Sets a clamped edge glow level gain for wake word 2 and always turns on split gains, so each
 * wake word keeps its own value.
 */
package com.example.ava.settings

fun voiceWakeWord2EdgeGlowLevelGainUpdate(settings: PlayerSettings, edgeGlowLevelGain: Float): PlayerSettings =
    settings.copy(
        voiceEdgeGlowLevelGainSplit = true,
        voiceWakeWord1EdgeGlowLevelGain = PlayerSettings.clampEdgeGlowLevelGain(
            if (settings.voiceEdgeGlowLevelGainSplit) {
                settings.voiceWakeWord1EdgeGlowLevelGain
            } else {
                // Before the first split, wake word 1 inherits the shared gain, so its glow stays
                // as it was.
                settings.voiceEdgeGlowLevelGain
            }
        ),
        voiceWakeWord2EdgeGlowLevelGain = PlayerSettings.clampEdgeGlowLevelGain(edgeGlowLevelGain)
    )
