package app.voice

// The bodies of VoiceCoroutine that wait on owners not written (see README); out of the build.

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

/**
 * Coroutine bodies run for the message board, the satellite state machine and the Music Assistant client.
 * [run] receives the receiver of the block that launched it.
 */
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
                player.prepare(entry.totalBytes, entry.durationMs)
                for (frame in entry.frames) {
                    player.write(frame)
                }
                // Waits at most 15000 ms for playback to finish; after that the player is released
                // regardless.
                player.awaitCompletion(15000L)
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
            if (machine.ttsSessionId == ttsSessionId && machine.state.value is Responding &&
                (machine.classicUrlQueued || machine.classicUrlStarting)
            ) {
                // Playback began but was not yet reported, so it is reported instead of aborting
                // the session.
                if (machine.playbackStarted) {
                    machine.markPlaybackStarted("playback started during no-start wait")
                } else {
                    CommonHelpers.logWarningThree(
                        "Classic URL TTS never started after 10000ms (", url,
                        "), forcing session complete", "VoiceSatelliteStateMachine"
                    )
                    machine.controller.player.stop()
                    machine.finishSession("classic URL watchdog ($url)")
                }
            }
            return Unit
        }
    }

    /** Animated scroll to [index] inside the scroll scope passed to [run]. */
    class AnimateScroll(
        private val state: c0.v_2,
        private val index: Int,
    ) : VoiceCoroutine() {
        override suspend fun run(scope: Any?): Any? {
            // Throws ClassCastException if launched from a block whose receiver is not this scroll
            // scope.
            val scrollScope = scope as X.n0_2
            val animateScope = X.E0_2(scrollScope, state, 1)
            val density = state.e.value.i
            app.ui.lazy.F_2.b(animateScope, index, 100, density)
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
            manager.client.playMedia(index, item.uri, item.mediaType)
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
            manager.play(uriState.value, index, true)
            return Unit
        }
    }
