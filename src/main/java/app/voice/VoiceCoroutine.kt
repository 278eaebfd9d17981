package app.voice

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.jalnovia.Connected
import app.jalnovia.ErrorState
import app.jalnovia.JalnoViaClient
import app.jalnovia.JalnoViaManager
import app.jalnovia.MassPlaylist
import app.ui.lambdas.DeferredCallback
import app.voice2.CommonHelpers
import app.voice2.Responding
import app.voice2.SatelliteController
import app.voice2.VoiceSatelliteStateMachine
import entity.state.StateHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Coroutine bodies run for the message board, the satellite state machine and the Music Assistant client;
 * the companion's flows carry Home Assistant's pipeline events to the satellite's state machine.
 * [run] receives the receiver of the block that launched it.
 */
sealed class VoiceCoroutine {
    abstract suspend fun run(scope: Any?): Any?

    /** Replays a stored message-board entry through a fresh stream player. */
    class ReplayEntry(
        private val sessionId: Int,
        private val entry: AvaVoiceMessageBoardEntry,
    ) : VoiceCoroutine() {
        override suspend fun run(scope: Any?): Any? {
            val sessions = ScopeCaches.pending
            // Drops and releases any player still registered for this session, so two replays
            // never share one session id.
            sessions.remove(sessionId)?.release()
            val player = VoiceStreamPlayer(sessionId, entry.sampleRate)
            sessions[sessionId] = player
            try {
                ProgressFlows.resetLevel()
                if (!player.start()) {
                    // A failed start still reaches the finally block, which releases the player
                    // and unregisters it.
                    return Unit
                }
                player.setTarget(entry.totalBytes, entry.durationMs)
                for (frame in entry.frames) {
                    player.enqueueAudio(frame)
                }
                // Waits at most 15000 ms for playback to finish; after that the player is released
                // regardless.
                player.awaitDrained(15000L)
            } catch (ex: Exception) {
                Log.w("AvaVoiceMessageBoard", "replay failed session=$sessionId: ${ex.message}")
            } finally {
                player.release()
                // Removes the mapping only if it still points to this player, so a newer replay
                // for the same session stays registered.
                sessions.remove(sessionId, player)
            }
            return Unit
        }
    }

    /** Hands the text and its items to [VoiceMessageQueue]. */
    class QueueMessage(
        private val sessionId: Int,
        private val text: String,
        private val items: List<*>,
    ) : VoiceCoroutine() {
        override suspend fun run(scope: Any?): Any? {
            VoiceMessageQueue.submit(sessionId, text, items, true)
            return Unit
        }
    }

    /** Forwards every state of the holder to the controller; never returns. */
    class ForwardState(
        private val holder: StateHolder,
        private val id: Int,
        private val controller: SatelliteController,
    ) : VoiceCoroutine() {
        override suspend fun run(scope: Any?): Any? {
            // Collecting the state never completes normally, so this body has no return.
            holder.state.collect(DeferredCallback(id, controller))
        }
    }

    /** Forces the session to complete when classic URL TTS has not started within 10 seconds. */
    class ClassicUrlWatchdog(
        private val machine: VoiceSatelliteStateMachine,
        private val ttsSessionId: Int,
        private val url: String,
    ) : VoiceCoroutine() {
        override suspend fun run(scope: Any?): Any? {
            delay(10000L)
            // Acts only if the same TTS session is still responding and its classic URL is still
            // queued or starting; a newer session or a finished one is left alone.
            if (machine.sessionGeneration == ttsSessionId && machine.state.value is Responding &&
                (machine.urlTtsPending || machine.urlTtsStarted)
            ) {
                // Playback began but was not yet reported, so it is reported instead of aborting
                // the session.
                if (machine.player.isPlaying()) {
                    machine.urlPlaybackStarted = true
                    machine.armUrlWatchdog("playback started during no-start wait")
                } else {
                    CommonHelpers.logWarningThree(
                        "Classic URL TTS never started after 10000ms (", url,
                        "), forcing session complete", "VoiceSatelliteStateMachine"
                    )
                    machine.player.stop()
                    machine.finishUrlTts("classic URL watchdog ($url)")
                }
            }
            return Unit
        }
    }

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

    /** Plays the playlist entry at [index] through the manager's client. */
    class PlayItem(
        private val manager: JalnoViaManager,
        private val item: MassPlaylist,
        private val index: Int,
    ) : VoiceCoroutine() {
        override suspend fun run(scope: Any?): Any? =
            manager.client.playMedia(manager.ownerIdFlow.value, item.uri)
    }

    /** Plays the selected uri when a manager is available. */
    class PlaySelection(
        private val index: Int,
        private val managerState: MutableState<JalnoViaManager?>,
        private val uriState: State<String>,
    ) : VoiceCoroutine() {
        override suspend fun run(scope: Any?): Any? {
            // Without a manager the selection is ignored.
            val manager = managerState.value ?: return Unit
            manager.play(uriState.value)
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
