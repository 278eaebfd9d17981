package app.dispatch

import A0.C_2
import A0.D_2
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.ViewParent
import androidx.compose.material3.z0_2
import androidx.core.os.bundleOf
import androidx.lifecycle.W_2
import app.schema.ConversationState
import app.transpile.AvaLegacyTranspiler
import app.voice2.AudioPlayer
import app.voice2.VoiceSatelliteAudioInput
import app.dispatch3.V0_2
import app.dispatch3.o0_2
import com.example.ava.microwakeword.Micro
import com.example.ava.microwakeword.WakePreRollSpeechDetector
import com.example.ava.microwakeword.WakeWord
import com.example.ava.microwakeword.WakeWordDetector
import com.example.ava.microwakeword.WakeWordWithId
import com.example.ava.openwakeword.OpenWakeWordProvider
import com.example.ava.services.VoiceSatelliteService
import com.example.ava.settings.WakeWordEngine
import java.io.File
import java.util.concurrent.CancellationException
import l6.P_2
import q0.a0_2
import q0.h0_2
import q0.t0_2
import q0.v0_2
import app.voice.ui.q1_2

/**
 * The kind chosen at construction selects one action, and target must have the type that action
 * casts to, or invoke throws ClassCastException.
 */
class TaskDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val observer = target as D_2
                // Deliver pending invalidations to every observed scope map, repeating while changes remain.
                do {
                    synchronized(observer.g) {
                        // A call that arrives while delivery is already running skips this pass;
                        // the outer do/while loop then keeps going as long as observer.b() reports
                        // more work.
                        if (!observer.c) {
                            observer.c = true
                            try {
                                val scopeMaps = observer.f
                                val content = scopeMaps.a
                                val size = scopeMaps.c
                                for (index in 0 until size) {
                                    val scopeMap = content[index] as C_2
                                    val invalidated = scopeMap.g
                                    val onChanged = scopeMap.a
                                    val elements = invalidated.b
                                    val metadata = invalidated.a
                                    val lastGroup = metadata.size - 2
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slots = metadata[group]
                                            // Groups with no occupied slot are skipped.
                                            if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                                // Evaluates to 8 for every group before lastGroup
                                                // and to 7 for lastGroup itself, because (0).inv()
                                                // ushr 31 is 1 while a negative difference gives 0.
                                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (slot in 0 until slotCount) {
                                                    // A slot byte below 128 marks an occupied slot;
                                                    // empty and deleted slots have the high bit set.
                                                    if ((slots and 0xffL) < 128L) {
                                                        onChanged.invoke(elements[(group shl 3) + slot])
                                                    }
                                                    // Moves the next slot's byte into the low eight
                                                    // bits.
                                                    slots = slots shr 8
                                                }
                                                // Only the last group has fewer than 8 slots, so
                                                // this ends the scan.
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // This runs once per scope map, after every occupied element
                                    // has gone to onChanged.
                                    invalidated.b()
                                }
                            } finally {
                                // The flag is cleared in finally, so a throwing onChanged does not
                                // block later deliveries.
                                observer.c = false
                            }
                        }
                    }
                } while (observer.b())
                Unit
            }
            1 -> {
                val owner = target as B2.h_2
                owner.lifecycle.a(B2.c_2(owner))
                Unit
            }
            2 -> {
                val controller = target as V0_2?
                if (controller != null) {
                    (controller as o0_2).a()
                }
                Unit
            }
            3 -> {
                (target as VoiceSatelliteService?)?.stopVoiceSatellite()
                Unit
            }
            4 -> {
                val stream = target as ParcelFileDescriptor.AutoCloseInputStream
                try {
                    stream.close()
                } catch (e: Throwable) {
                    // A failure while closing goes to n0.c_2.g instead of escaping invoke.
                    n0.c_2.g(e)
                }
                Unit
            }
            5 -> {
                val stream = target as ParcelFileDescriptor.AutoCloseOutputStream
                try {
                    stream.close()
                } catch (e: Throwable) {
                    n0.c_2.g(e)
                }
                Unit
            }
            6 -> {
                val transpiler = target as AvaLegacyTranspiler
                try {
                    // use closes the reader. A missing or unreadable asset logs a warning and
                    // yields an empty prelude rather than throwing.
                    val stream = transpiler.context.assets.open("ava_transpile/helpers.js")
                    stream.bufferedReader().use { it.readText() }
                } catch (e: Exception) {
                    Log.w("AvaLegacyTranspiler", "helpers prelude missing (ava_transpile/helpers.js): $e")
                    ""
                }
            }
            7 -> {
                (target as Z5.h_2).l(Unit)
                Unit
            }
            8 -> target as ViewParent
            9 -> (target as CharSequence).iterator()
            10 -> {
                (target as B0.d_2).invoke()
                Unit
            }
            11 -> {
                val voiceSatelliteAudioInput = target as VoiceSatelliteAudioInput
                // Each model file is named id + ".onnx". With no provider the list is empty.
                if (voiceSatelliteAudioInput.wakeWordEngine == WakeWordEngine.OPEN_WAKE_WORD) {
                    // Stop classifiers are not offered as wake words.
                    voiceSatelliteAudioInput.openWakeWordProvider?.listModels()
                        ?.filterNot { it.manifest.stopClassifier }
                        ?.map { model ->
                            WakeWordWithId(
                                model.id,
                                WakeWord(
                                    "vswakeword", model.displayName, "", "",
                                    model.id + ".onnx", emptyArray(), 1,
                                    Micro(model.threshold, 10, model.slidingWindowSize, 0, "")
                                )
                            )
                        }
                        ?: emptyList()
                } else {
                    voiceSatelliteAudioInput.wakeWordProvider.wakeWords
                }
            }
            12 -> {
                val audioPlayer = target as AudioPlayer
                if (audioPlayer.needsRefresh) {
                    // The flag is cleared before refresh(), so a flag set during refresh()
                    // triggers another refresh on the next call.
                    audioPlayer.needsRefresh = false
                    audioPlayer.refresh()
                }
                Unit
            }
            13 -> {
                val sheetState = target as z0_2
                // The callback fires only while n holds false.
                if (!(sheetState.n.value as Boolean)) {
                    sheetState.b?.invoke()
                }
                Unit
            }
            14 -> androidx.lifecycle.N_2.g(target as W_2)
            15 -> {
                (target as c.j_2).reportFullyDrawn()
                // This kind returns null, not Unit.
                null
            }
            16 -> WakePreRollSpeechDetector.Loader.load(target as WakePreRollSpeechDetector.Loader)
            17 -> WakeWordDetector.initialize(target as WakeWordDetector)
            18 -> OpenWakeWordProvider.create(target as File)
            19 -> {
                val conversationState = target as ConversationState
                val job = conversationState.job
                // finish() runs only for an active job or a pending state; otherwise this call
                // does nothing.
                if (job != null && job.isActive || conversationState.pending) {
                    conversationState.finish()
                }
                Unit
            }
            20 -> {
                val source = target as j6.f_2
                P_2.e(source, source.j)
            }
            21 -> {
                (target as D3.C_2).invoke()
                Unit
            }
            22 -> resumeFrameClockAwaiter()
            23 -> {
                (target as r3.E_2).J.c()
                Unit
            }
            24 -> (target as Array<*>).iterator()
            25 -> {
                val holder = target as z0.a_2
                val saver = holder.a
                // A holder whose d is still null is rejected before saving.
                val value = holder.d ?: throw IllegalArgumentException("Value should be initialized")
                saver.b(holder, value)
            }
            26 -> {
                val registry = target as z0.h_2
                val bundle = bundleOf()
                registry.b.b(bundle)
                // An empty bundle is reported as null.
                if (bundle.isEmpty) null else bundle
            }
            27 -> {
                q1_2.E(0.0f, target as a0_2)
                Unit
            }
            else -> {
                val counter = target as h0_2
                counter.h(counter.g() + 1L)
                Unit
            }
        }
    }

    private fun resumeFrameClockAwaiter(): Any {
        val recomposer = target as v0_2
        val awaiter = synchronized(recomposer.b) {
            val pending = recomposer.A()
            // The state is checked under the same lock as A(). At or below ShuttingDown, the
            // CancellationException carries recomposer.d as its cause.
            if ((recomposer.t.value as t0_2) <= t0_2.ShuttingDown) {
                throw CancellationException("Recomposer shutdown; frame clock awaiter will never resume").apply {
                    initCause(recomposer.d)
                }
            }
            pending
        }
        // The awaiter resumes after the lock is released. A null awaiter means there is nothing to
        // resume.
        awaiter?.resumeWith(Result.success(Unit))
        return Unit
    }
}
