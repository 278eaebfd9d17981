/*
 * Watches call-state holders from a flow and reacts once a matching entity reaches an ended state:
 * it sets flagState, starts a VoiceCallSessionTask on the session's scope, records the end reason,
 * then calls onFinished after 1.8 s. emit passes each value to handleCallState, so the flow's
 * collector waits through that delay before it takes the next value.
 */
package app.voice.ui

import app.voice.ActionFlags
import app.voice.CameraEntityHolder
import app.voice.VoiceCallSession
import app.voice.VoiceCallSessionTask
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CallStateCollector(
    private val expectedId: String,
    private val allowedKeys: Set<String>,
    private val busyState: q0.b0_2<Boolean>,
    private val scope: VoiceCallSession,
    private val onFinished: () -> Unit,
    private val flagState: q0.b0_2<Boolean>,
    private val resultState: q0.b0_2<CallEndReason>,
) : FlowCollector<CameraEntityHolder> {
    @Suppress("UNCHECKED_CAST")
    suspend fun handleCallState(holder: CameraEntityHolder) {
        val state = holder.state
        // Holders for another entity id, or with a key outside allowedKeys, are dropped before the
        // state is looked at.
        if (holder.entityId != expectedId) return
        if (!allowedKeys.contains(holder.key)) return
        val ordinal = state.ordinal
        // Only the ended states (ordinals 3, 4, 5) are handled, once, and only when every key is ready.
        if (ordinal != 3 && ordinal != 4 && ordinal != 5 || busyState.value
            || !(ActionFlags.shared.readyKeys.value as Set<Any?>).containsAll(allowedKeys)) return
        flagState.value = true
        scope.scope.launch(block = VoiceCallSessionTask(scope, null, 1))
        resultState.value = when (state.ordinal) {
            3 -> CallEndReason.PeerHangup
            4 -> CallEndReason.Declined
            5 -> CallEndReason.NoAnswer
            else -> CallEndReason.PeerHangup
        }
        // resultState is set before this pause, so it holds the reason for 1800 ms before
        // onFinished runs.
        delay(1800L)
        onFinished.invoke()
    }

    override suspend fun emit(value: CameraEntityHolder) {
        handleCallState(value)
    }

}
