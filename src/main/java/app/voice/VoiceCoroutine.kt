package app.voice

import android.util.Log
import app.jalnovia.Connected
import app.jalnovia.ErrorState
import app.jalnovia.JalnoViaClient
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Coroutine bodies run for the message board, the satellite state machine and the Music Assistant client;
 * the bodies waiting on owners not written stand in VoiceCoroutine.waiting.kt. The companion's flows carry
 * Home Assistant's pipeline events to the satellite's state machine.
 * [run] receives the receiver of the block that launched it.
 */
sealed class VoiceCoroutine {
    abstract suspend fun run(scope: Any?): Any?

    /**
     * Authenticates the client with pending credentials, the token or, when the token fails,
     * the saved credentials. Results of a stale auth generation are ignored.
     */
    class Authenticate(
        private val client: JalnoViaClient,
        private val generation: Int,
        private val serverUrl: String,
    ) : VoiceCoroutine() {
        override suspend fun run(scope: Any?): Any? {
            val authGeneration = client.authGeneration
            val state = client.connectionState
            try {
                val pending = client.pendingCredentials
                if (pending != null) {
                    client.loginWithCredentials(pending.first, pending.second)
                } else {
                    if (client.token.isBlank()) {
                        state.value = ErrorState("No token or credentials available")
                        return Unit
                    }
                    try {
                        client.authenticateWithToken(client.token)
                    } catch (ex: Exception) {
                        // Without saved credentials the original token error is rethrown to the
                        // outer handler.
                        val saved = client.savedCredentials ?: throw ex
                        Log.w("JalnoViaClient", "Token auth failed, trying saved credentials")
                        client.loginWithCredentials(saved.first, saved.second)
                    }
                }
                // A newer authentication started while this one ran, so its result must not
                // overwrite the current state.
                if (generation != authGeneration.get()) {
                    return Unit
                }
                // Success resets the reconnect counter so later reconnects start from zero.
                client.reconnectAttempts = 0
                state.value = Connected(serverUrl)
                Log.i("JalnoViaClient", "Authenticated")
            } catch (ex: Exception) {
                Log.e("JalnoViaClient", "Auth failed: " + ex.message)
                // Only the current generation may clear the token and close the socket; 1000 is
                // the normal-closure WebSocket code.
                if (generation == authGeneration.get()) {
                    client.token = ""
                    state.value = ErrorState("Authentication failed: " + ex.message)
                    client.webSocket?.close(1000, "auth failed")
                    client.webSocket = null
                }
            }
            return Unit
        }
    }

    companion object {
        /** HA's reply text at TTS start, for the state machine's onAssistantReply. */
        @JvmField
        val replyTextFlow = MutableSharedFlow<String>(extraBufferCapacity = 16)

        /** A reply URL known at TTS end: its early start is scheduled. */
        @JvmField
        val urlTtsFlow = MutableSharedFlow<String>(extraBufferCapacity = 16)

        /** A reply URL that HA streams from the start (intent progress): it starts at once. */
        @JvmField
        val streamUrlTtsFlow = MutableSharedFlow<String>(extraBufferCapacity = 16)

        /** Why the URL reply's playback is over. */
        @JvmField
        val stopTtsFlow = MutableSharedFlow<String>(extraBufferCapacity = 16)

        /** What speech-to-text heard (STT end). */
        @JvmField
        val listenRenewFlow = MutableSharedFlow<String?>(extraBufferCapacity = 16)
    }
}
