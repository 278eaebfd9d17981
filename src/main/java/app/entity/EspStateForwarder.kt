/*
 * A single FlowCollector whose emit behaviour is chosen by an integer case. Several cases turn a
 * value into an ESPHome state response keyed by an entity's key and emit it downstream. Other
 * cases act as flow operators: skip the first value, take while a predicate holds, keep the first
 * match, map, run an action per value, and record a downstream error. Case 18 resets a remote AI
 * wire when its settings key changes, and the fallback case writes a pair into two Compose states.
 * The primary constructor keeps collector and owner untyped, and each case casts them, so the
 * caller must pair a case with matching objects or the first emit throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.entity

import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import app.ai.slice.LocalAiClient
import app.ai.slice.RemoteAiManager
import app.ava.work.AssistResult
import app.ava.work.HaManager
import com.example.ava.settings.RemoteAiSettings
import com.example.ava.settings.voiceWireKey
import com.example.ava.settings.wireLabel
import com.example.esphomeproto.api.BinarySensorStateResponse
import com.example.esphomeproto.api.DateTimeStateResponse
import com.example.esphomeproto.api.NumberStateResponse
import com.example.esphomeproto.api.SelectStateResponse
import com.example.esphomeproto.api.SensorStateResponse
import com.example.esphomeproto.api.SwitchStateResponse
import com.example.esphomeproto.api.TextStateResponse
import com.example.esphomeproto.api.UpdateStateResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Flow collector shared by several flows; [caseId] selects what is done with each emitted value.
 */
class EspStateForwarder(
    private val collector: Any?,
    private val owner: Any?,
    private val caseId: Int,
) : FlowCollector<Any?> {

    /**
     * The action is stored in the owner slot, so case 15 runs it on each value and then forwards
     * that value.
     */
    constructor(collector: FlowCollector<*>, action: suspend (Any?) -> Unit) : this(collector, action, 15)

    /**
     * Takes owner first but stores the arguments in the primary order. The collector still lands
     * in the collector slot.
     */
    constructor(owner: Any?, collector: FlowCollector<*>, caseId: Int) : this(collector as Any?, owner, caseId)

    /**
     * Any caseId without its own branch falls to the else branch, which needs a Pair value and two
     * MutableStates.
     */
    override suspend fun emit(value: Any?) {
        when (caseId) {
            1 -> sendBytes(value as ByteArray)
            9 -> {
                // The owner is used as the map key. A missing key or a null entry emits false.
                val parsed = (value as Map<*, *>)[owner as String] as Boolean?
                (collector as FlowCollector<Any?>).emit(parsed ?: false)
            }
            // The numeric value is sent as a float. For example, 3 becomes 3.0f. missing_state is
            // the inverse of the owner's hasState.
            5 -> {
                val self = owner as TextSensorState
                val msg = SensorStateResponse.newBuilder()
                    .setKey(self.key)
                    .setState((value as Number).toFloat())
                    .setMissingState(!self.hasState)
                    .build()
                (collector as FlowCollector<Any?>).emit(msg)
            }
            11 -> {
                // The first value is skipped, every later one is passed on.
                val n = owner as Ref.IntRef
                // The IntRef lives outside this collector and keeps its count between emits. If it
                // starts at 0, the first value only raises it to 1.
                if (n.element < 1) n.element++
                else (collector as FlowCollector<Any?>).emit(value)
            }
            2 -> {
                val o = value as Long?
                val self = owner as ServiceEntity
                val builder = DateTimeStateResponse.newBuilder()
                    .setKey(self.key)
                    .setMissingState(o == null)
                // Only the low 32 bits are kept before the Int conversion. For example,
                // 4294967301L (2^32 + 5) is sent as 5.
                if (o != null) builder.setEpochSeconds((o and 0xFFFFFFFFL).toInt())
                val msg = builder.build()
                (collector as FlowCollector<Any?>).emit(msg)
            }
            12 -> {
                // Values pass while the predicate holds; the first failing value ends the flow.
                if ((owner as suspend (Any?) -> Boolean)(value)) {
                    (collector as FlowCollector<Any?>).emit(value)
                } else {
                    // The exception carries this collector as its owner, so the surrounding
                    // operator can recognise its own abort.
                    throw AbortFlowException(this)
                }
            }
            10 -> try {
                (collector as FlowCollector<Any?>).emit(value)
            } catch (e: Throwable) {
                (owner as Ref.ObjectRef<Throwable?>).element = e
                // The failure is stored in the shared ref before it is rethrown, so the caller can
                // inspect it after the flow stops.
                throw e
            }
            14 -> {
                // Stores the first value that matches the predicate and ends the flow.
                if ((collector as suspend (Any?) -> Boolean)(value)) {
                    (owner as Ref.ObjectRef<Any?>).element = value
                    // In this case the predicate sits in the collector slot and the result ref
                    // sits in the owner slot.
                    throw AbortFlowException(this)
                }
            }
            17 -> {
                // Any AssistResult emits the owner HaManager, and any other value emits null.
                val o = if (value is AssistResult) owner as HaManager else null
                (collector as FlowCollector<Any?>).emit(o)
            }
            4 -> {
                val self = owner as SelectEntity
                val msg = SelectStateResponse.newBuilder()
                    .setKey(self.key).setState(value as String)
                    .clearMissingState()
                    .build()
                (collector as FlowCollector<Any?>).emit(msg)
            }
            7 -> {
                val self = owner as CameraEntity
                var v = value as String
                // Values over 255 characters are cut down to scheme://host[:port] when they parse as a URI.
                if (v.length > 255) {
                    v = try {
                        val uri = Uri.parse(v)
                        val host = uri.host
                        if (host == null) {
                            // Text with no URI host, such as a long plain string, keeps its first
                            // 255 characters.
                            v.take(255)
                        } else {
                            val scheme = uri.scheme?.takeIf { !it.isBlank() } ?: "http"
                            val prefix = buildString {
                                append(scheme).append("://").append(host)
                                // A port of -1 means the URI has no explicit port, so none is
                                // appended.
                                if (uri.port != -1) append(':').append(uri.port)
                            }
                            if (prefix.length <= 255) prefix else prefix.take(255)
                        }
                    } catch (e: Exception) {
                        // If parsing throws, the value falls back to plain truncation.
                        v.take(255)
                    }
                }
                val msg = TextStateResponse.newBuilder()
                    .setKey(self.key).setState(v)
                    .clearMissingState()
                    .build()
                (collector as FlowCollector<Any?>).emit(msg)
            }
            8 -> {
                // The response is assembled entirely by UpdateEntity from the entity and its
                // state.
                val msg: UpdateStateResponse = UpdateEntity.buildResponse(owner as UpdateEntity, value as UpdateEntityState)
                (collector as FlowCollector<Any?>).emit(msg)
            }
            6 -> {
                val self = owner as SwitchEntity
                val msg = SwitchStateResponse.newBuilder()
                    .setKey(self.key).setState(value as Boolean).build()
                (collector as FlowCollector<Any?>).emit(msg)
            }
            18 -> {
                val settings = value as RemoteAiSettings
                // Only a change in this derived key triggers a reset. Other changes to the
                // settings are ignored.
                val s = voiceWireKey(settings)
                val lastKey = collector as Ref.ObjectRef<Any?>
                val previous = lastKey.element
                // The first settings seen, when previous is null, only record the key. A repeated
                // equal key does nothing.
                if (previous != null && previous != s) {
                    val manager = owner as RemoteAiManager
                    val label = wireLabel(settings)
                    val gen = manager.wireGeneration.incrementAndGet()
                    // The pending items, current session and active stream are cleared together
                    // while holding the manager's lock.
                    synchronized(manager.lock) {
                        manager.pending.clear()
                        manager.session.current = null
                        manager.activeStream = null
                    }
                    manager.wireReady = false
                    LocalAiClient.reset()
                    Log.i("RemoteAiManager", "wire reset gen=$gen $label")
                    for (listener in manager.seatDropListeners) {
                        // A throwing listener is logged, and the loop moves on to the remaining
                        // listeners.
                        runCatching { listener() }.exceptionOrNull()?.let {
                            Log.w("RemoteAiManager", "seat drop failed", it)
                        }
                    }
                }
                // The key is stored on every emit, so the next comparison uses the latest
                // settings.
                lastKey.element = s
            }
            // Emits the result of the owner function, which works like a map operator.
            13 -> (collector as FlowCollector<Any?>).emit((owner as suspend (Any?) -> Any?)(value))
            0 -> {
                val self = owner as SensorEntity
                val msg = BinarySensorStateResponse.newBuilder()
                    .setKey(self.key).setState(value as Boolean)
                    .clearMissingState()
                    .build()
                (collector as FlowCollector<Any?>).emit(msg)
            }
            // Downstream only sees the value after the action has completed.
            15 -> {
                (owner as suspend (Any?) -> Unit)(value)
                (collector as FlowCollector<Any?>).emit(value)
            }
            3 -> {
                val self = owner as NumberEntity
                val msg = NumberStateResponse.newBuilder()
                    .setKey(self.key).setState((value as Number).toFloat())
                    .resetMissingState()
                    .build()
                (collector as FlowCollector<Any?>).emit(msg)
            }
            else -> {
                // The first element of the pair goes to the collector state and the second to the
                // owner state.
                val p = value as Pair<*, *>
                (collector as MutableState<Any?>).value = p.first
                (owner as MutableState<Any?>).value = p.second
            }
        }
    }

    /**
     * Forwards one frame through the owner FrameForwarder, which must be the shared forwarder so
     * that the sending flag is seen across emits.
     */
    private suspend fun sendBytes(data: ByteArray) {
        val forwarder = owner as FrameForwarder
        // A frame arriving while the previous one is still being sent is dropped.
        if (forwarder.sending) return
        forwarder.sending = true
        try {
            forwarder.forward(collector as FlowCollector<Any?>, data)
        } finally {
            // Clearing the flag in finally means a failed forward does not leave later frames
            // dropped forever.
            forwarder.sending = false
        }
    }
}
