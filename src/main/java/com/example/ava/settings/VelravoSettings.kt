package com.example.ava.settings

import kotlinx.serialization.Serializable

@Serializable
data class VelravoSettings(
    val serverUrl: String = "",
    val customDeviceName: String = "",
    val lastPlayedServerId: String? = null,
    val pairedDevices: Map<String, String> = emptyMap(),
    val preferredFormat: String = "",
    val volume: Int = 100,
    val syncOffsetMs: Int = 0,
    val volumeFollowMode: String = "",
    val musicEqBassDb: Float = 0f,
    val musicEqLowMidDb: Float = 0f,
    val musicEqMidDb: Float = 0f,
    val musicEqUpperMidDb: Float = 0f,
    val musicEqTrebleDb: Float = 0f,
    val musicEqSafetyPreamp: Float = 0f,
    val advertiseAsPlayer: Boolean = false,
    val autoConnect: Boolean = false,
    val enabled: Boolean = false,
    val lowMemoryMode: Boolean = false,
    val mirrorDeviceVolumeToHa: Boolean = false,
    val musicEqAdaptive: Boolean = false,
    val musicEqEnabled: Boolean = false,
    val muted: Boolean = false,
    val syncDeviceVolumeWithHa: Boolean = false,
    val useDeviceVolume: Boolean = false,
)
