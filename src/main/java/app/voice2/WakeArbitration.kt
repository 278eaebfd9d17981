package app.voice2

import android.util.Log
import app.voiceprint.awaitWakeWindow
import app.wakeword2.WakeWordArbiter
import app.wakeword2.arbitrationCoroutine
import com.example.ava.services.ChorusWakeBlurService
import kotlinx.coroutines.launch

/**
 * A wake heard while multi-device arbitration is on: this satellite's claim goes to its peers over
 * UDP; when it wins it holds the seat and answers, when a peer wins it yields behind the wake blur.
 * The claim's level is read once the audio after the wake's end that the engine's window takes is
 * there (waiting at most that long and 400 ms more, as the wake sample check and the voiceprint do).
 */
fun arbitrateWake(owner: SatelliteController, wake: WakeWordDetected) {
    owner.scope.launch {
        val input = owner.audioInput
        if (input != null && input.audioRingBuffer.lastMarkWakeEnded >= 0L) input.awaitWakeWindow(input.wakeWordEngine)
        owner.wakeLevel = wakeLevelOf(input)
        val result = arbitrationCoroutine(owner.context, wake.wakeWord, owner.wakeKey.ifBlank { "wake" }, wake.confidence, owner.wakeLevel, System.currentTimeMillis())
        Log.i("VoiceSatellite", "wake arbitration ${result.reason} competitors=${result.competitorCount}")
        if (result.shouldRespond) {
            owner.holdsChorusSeat = true
            WakeWordArbiter.setSeatHeld(true)
            SatelliteController.answerWake(owner, wake)
        } else {
            ChorusWakeBlurService.show(owner.context, owner.wakeBlurOptions)
        }
    }
}

/** The level (RMS, 0 to 1) of the audio around the last wake word's end. */
fun wakeLevelOf(input: VoiceSatelliteAudioInput?): Float {
    val window = input?.extractWindow(input.audioRingBuffer.lastMarkWakeEnded, input.wakeWordEngine)
    if (window == null || window.isEmpty()) return 0f
    return (Math.sqrt(window.fold(0.0) { acc, v -> acc + v * v.toDouble() } / window.size) / 32768).toFloat()
}
