/*
 * Holds one read-out of microphone capture state: active and preferred audio source, hardware and
 * software noise suppression, gain control and echo cancellation flags, gain and level figures,
 * pause state, profile id and capture format.
 */
package app.voice2

data class MicrophoneCaptureSnapshot(
    val activeAudioSource: Int?,
    val preferredDeviceId: Int,
    val lastError: String?,
    val hwNsAttached: Boolean?,
    val hwAgcAttached: Boolean?,
    val hwAecAttached: Boolean?,
    val softwareAecActive: Boolean,
    val softwareAecConstructed: Boolean,
    val softwareAecPausedForSpeech: Boolean,
    val softwareNsActive: Boolean,
    val softwareNsConstructed: Boolean,
    val isRecording: Boolean,
    val preGainRms: Float,
    val micGainDb: Int,
    val micGainLinear: Float,
    val microphoneVolume: Float,
    val temporaryPaused: Boolean,
    val effectiveProfileId: String,
    val captureSampleRateHz: Int,
    val captureChannelCount: Int
)
