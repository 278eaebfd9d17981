package app.voice

import kotlinx.coroutines.delay

// Resends while the call is still registered, up to four times.
internal suspend fun retrySend(attempt: Int?, intent: VoiceDevice, reason: String) {
    repeat(4) { index ->
        if (callIntents[attempt] == null) return
        AudioTransport.sendEnvelope(intent.host, reason)
        if (index < 3) delay(150)
    }
}
