/*
 * Holds the capture fields of AudioConfig minus mute, wake words and mic gain, so the hardware and
 * processing setup can be compared alone.
 */
package app.voice2

import com.example.ava.settings.RecordingPath

data class AudioHardwareConfig(
    val audioSource: Int,
    val noiseSuppressorEnabled: Boolean,
    val softwareNsEnabled: Boolean,
    val automaticGainControlEnabled: Boolean,
    val acousticEchoCancelerEnabled: Boolean,
    val softwareAecEnabled: Boolean,
    val softwareAecFilterLengthMs: Int,
    val softwareAecSuppressDb: Int,
    val softwareAecSuppressActiveDb: Int,
    val recordingPath: RecordingPath,
)
