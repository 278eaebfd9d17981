package app.voice

import com.example.ava.services.VoiceSatelliteService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal object BurstScheduler {
    suspend fun runBurst(index: Int) {
        // Index 0 (no stream: session ids are never 0) skips the stop but still checks the microphone hold.
        if (index != 0) {
            withContext(Dispatchers.IO) {
                ClearPendingCoroutine(index).run()
            }
        }
        // Only follow up while a voice message still holds the microphone.
        if (VoiceSatelliteService.instance?.isVoiceMessageMicHeld() == true) {
            sendAfterDelay()
        }
    }

    suspend fun sendAfterDelay() {
        // Waits 120 ms before the voice message gives the microphone back, on the main dispatcher.
        delay(120L)
        withContext(Dispatchers.Main.immediate) {
            VoiceSatelliteService.instance?.releaseMicrophoneForVoiceMessage()
        }
    }

    suspend fun runDelayedBurst() {
        withContext(Dispatchers.Main.immediate) {
            micYieldCoroutine()
        }
        // The 120 ms pause comes after the microphone yield.
        delay(120L)
    }
}
