/*
 * Sends a message to a host four times, 150 ms apart, either as given or as a payload built from a
 * session's two device ids and an optional battery value.
 */
package app.voice

import kotlinx.coroutines.delay

// Sends the message four times, pausing between attempts.
private suspend fun retrySend(host: String, message: String) {
    repeat(4) { index ->
        AudioTransport.sendEnvelope(host, message)
        if (index < 3) delay(150)
    }
}

private suspend fun retrySend(voiceServer: InboundSession, battery: Int) {
    val payload = buildString {
        append("AVA_VOICE_NO_ANSWER|")
        append(voiceServer.fromDeviceId)
        append('|')
        append(voiceServer.toDeviceId)
        // A zero battery leaves the field out, so the payload has three parts instead of four.
        if (battery != 0) {
            append('|')
            append(battery)
        }
    }
    repeat(4) { index ->
        AudioTransport.sendEnvelope(voiceServer.sourceHost, payload)
        if (index < 3) delay(150)
    }
}
