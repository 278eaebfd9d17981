/*
 * Converts the values of a Kotlin Flow into the shapes its downstream collectors expect, using an
 * integer kind to choose the conversion. Each value goes through emit, which casts it to the type
 * its kind expects, converts it and forwards the result to delegate; a value of any other type
 * makes the cast throw. Kind 11 instead collects an inner flow into the same delegate, flattening
 * it. The kind is fixed at construction, so each instance applies one conversion to every value.
 */
package app.compat

import api.messages.LockState
import app.entity.LockStateResponseFlow
import app.jalnovia.AuthSnapshot
import app.support.AvaHelpers
import app.voiceprint.SettingsSnapshot
import com.example.ava.settings.JalnoViaSettings
import com.example.ava.settings.MicrophoneSettings
import com.example.ava.settings.VelravoSettings
import com.example.esphomeproto.api.LockStateResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each incoming value according to [kind] and passes the result on to [delegate].
class MappingCollector(val delegate: FlowCollector<Any?>, val kind: Int) : FlowCollector<Any?> {
    /**
     * The source argument is not stored; this constructor only fixes kind 2, so LockState values
     * become LockStateResponse messages.
     */
    constructor(delegate: FlowCollector<Any?>, source: LockStateResponseFlow) : this(delegate, 2)

    /**
     * Each inner value reaches delegate unchanged, and the calling emit suspends until the inner
     * flow completes.
     */
    private suspend fun collectFrom(flow: Flow<Any?>) { flow.collect(delegate) }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val v = (value as Boolean)
                // true maps to unlocked and false to locked; a null value fails the Boolean cast.
                val mapped: Any? = if (v) LockState.LOCK_STATE_UNLOCKED else LockState.LOCK_STATE_LOCKED
                delegate.emit(mapped)
            }
            1 -> {
                val s = (value as MicrophoneSettings)
                // Only these five voice print fields are kept; other MicrophoneSettings fields are
                // dropped from the snapshot.
                val mapped: Any? = SettingsSnapshot(s.voicePrintEnabled, s.voicePrintEnrollmentMode, s.voicePrintManualWakeVerifyEnabled, s.voicePrintUserNames, s.wakeWordEngine)
                delegate.emit(mapped)
            }
            2 -> {
                val v = (value as LockState)
                // A fresh builder per value, so each emission is a separate message holding just
                // the state.
                val mapped: Any? = LockStateResponse.newBuilder().run { setState(v) }.build()
                delegate.emit(mapped)
            }
            3 -> {
                // Kinds 3 and 4 convert identically, forwarding only the wake word engine.
                val v = ((value as MicrophoneSettings).wakeWordEngine)
                val mapped: Any? = v
                delegate.emit(mapped)
            }
            4 -> {
                val v = ((value as MicrophoneSettings).wakeWordEngine)
                val mapped: Any? = v
                delegate.emit(mapped)
            }
            5 -> {
                // toInt runs before toFloat, so fractions are dropped: 2.7 emits 2.0, not 2.7.
                val v = ((value as Number).toInt())
                val mapped: Any? = v.toFloat()
                delegate.emit(mapped)
            }
            6 -> {
                val v = ((value as Number).toInt())
                val mapped: Any? = v.toFloat()
                delegate.emit(mapped)
            }
            7 -> {
                val v = ((value as Number).toInt())
                val mapped: Any? = v.toFloat()
                delegate.emit(mapped)
            }
            8 -> {
                // Truncation happens before the division, so 1500.9 becomes 1500 and emits 1.5.
                val v = ((value as Number).toInt())
                // The division is done in floating point, so fractions of a second are kept:
                // 1500 emits 1.5 and 999 emits 0.999.
                val mapped: Any? = v / 1000f
                delegate.emit(mapped)
            }
            9 -> {
                val v = ((value as Number).toInt())
                val mapped: Any? = v.toFloat()
                delegate.emit(mapped)
            }
            10 -> {
                val v = ((value as Number).toInt())
                val mapped: Any? = v.toFloat()
                delegate.emit(mapped)
            }
            11 -> { collectFrom(value as Flow<Any?>) }
            12 -> {
                // Emits true only for a Connected result; every other AssistResult emits false.
                val v = ((value as app.ava.work.AssistResult) is app.ava.work.Connected)
                val mapped: Any? = v
                delegate.emit(mapped)
            }
            13 -> {
                val s = (value as JalnoViaSettings)
                val mapped: Any? = AuthSnapshot(s.serverUrl, s.authToken, s.username, s.password, s.enabled)
                delegate.emit(mapped)
            }
            15 -> {
                // The nullable cast accepts null, which emits false; any connection emits true.
                val result = (value as server.ClientConnection?)
                val mapped: Any? = result != null
                delegate.emit(mapped)
            }
            else -> {
                // Every kind not listed above, including negative ones, lands here and requires
                // VelravoSettings.
                val s = (value as VelravoSettings)
                val mapped: Any? = AvaHelpers.toMusicEqualizer(s)
                delegate.emit(mapped)
            }
        }
    }
}
