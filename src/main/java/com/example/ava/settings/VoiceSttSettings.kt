/*
 * Serializable speech-to-text engine choice; a missing field deserializes as PIPELINE.
 */
package com.example.ava.settings

import kotlinx.serialization.Serializable

@Serializable
data class VoiceSttSettings(
    val engine: VoiceSttEngine = VoiceSttEngine.PIPELINE,
)
