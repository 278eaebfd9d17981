/*
 * Has the running service, if any, yield the microphone for calls.
 */
package app.voice

import com.example.ava.services.VoiceSatelliteService

internal suspend fun micYieldCoroutine() =
    VoiceSatelliteService.instance?.yieldMicrophoneForVoiceCall()
