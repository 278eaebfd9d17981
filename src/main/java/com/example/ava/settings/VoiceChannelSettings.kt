/*
 * Serializable settings record with one enabled flag, which defaults to true when the field is
 * absent.
 */
package com.example.ava.settings

import kotlinx.serialization.Serializable

@Serializable
data class VoiceChannelSettings(
    val enabled: Boolean = true,
)
