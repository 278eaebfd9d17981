/*
 * Immutable snapshot of microphone capture settings: mute state, input source, hardware and
 * software noise, gain and echo processing, wake words, linear mic gain and recording path.
 */
package app.voice2

import com.example.ava.settings.RecordingPath

data class AudioConfig(
    val muted: Boolean,
    val audioSource: Int,
    val noiseSuppressorEnabled: Boolean,
    val softwareNsEnabled: Boolean,
    val automaticGainControlEnabled: Boolean,
    val acousticEchoCancelerEnabled: Boolean,
    val softwareAecEnabled: Boolean,
    val softwareAecFilterLengthMs: Int,
    val softwareAecSuppressDb: Int,
    val softwareAecSuppressActiveDb: Int,
    val wakeWords: List<String>,
    val stopWakeWordId: String?,
    val micGainLinear: Float,
    val recordingPath: RecordingPath,
)
