/*
 * Packs a target object and an integer kind into a zero-argument function, so one class can stand
 * for many deferred actions. invoke branches on kind, casts target to the type that branch expects
 * and runs it. Some branches only cause side effects and return Unit. Others return a value such
 * as an iterator, asset text, a wake-word list or a loader's result. Each kind must be paired with
 * a target of the matching type, or the cast throws. Any kind not listed falls through to
 * incrementing a MutableLongState.
 */
package app.dispatch

import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.ViewParent
import app.schema.ConversationState
import app.bridge2.WebAssetHelper
import app.voice2.AudioPlayer
import app.voice2.VoiceSatelliteAudioInput
import com.example.ava.microwakeword.Micro
import com.example.ava.microwakeword.WakePreRollSpeechDetector
import com.example.ava.microwakeword.WakeWord
import com.example.ava.microwakeword.WakeWordDetector
import com.example.ava.microwakeword.WakeWordWithId
import com.example.ava.openwakeword.OpenWakeWordProvider
import com.example.ava.services.VoiceSatelliteService
import com.example.ava.settings.WakeWordEngine
import java.io.File
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.channels.Channel
import app.voice.ui.ResponsiveSizes

class TaskDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Only this branch accepts a null target: the safe call skips stopVoiceSatellite and
            // still returns Unit.
            3 -> {
                (target as VoiceSatelliteService?)?.stopVoiceSatellite()
                Unit
            }
            4 -> {
                val stream = target as ParcelFileDescriptor.AutoCloseInputStream
                try {
                    stream.close()
                } catch (e: Throwable) {
                    // A failure while closing becomes a failed Result instead of escaping invoke.
                    Result.failure<Unit>(e)
                }
                Unit
            }
            5 -> {
                // Same handling as kind 4, but for the output side of the descriptor.
                val stream = target as ParcelFileDescriptor.AutoCloseOutputStream
                try {
                    stream.close()
                } catch (e: Throwable) {
                    Result.failure<Unit>(e)
                }
                Unit
            }
            6 -> {
                val transpiler = target as WebAssetHelper
                try {
                    // Returns the whole text of the bundled asset. use closes the reader even if
                    // reading fails. Any Exception is logged as a warning and replaced by an empty
                    // result instead of being thrown.
                    val stream = transpiler.appContext.assets.open("ava_transpile/helpers.js")
                    stream.bufferedReader().use { it.readText() }
                } catch (e: Exception) {
                    Log.w("AvaLegacyTranspiler", "helpers prelude missing (ava_transpile/helpers.js): $e")
                    ""
                }
            }
            7 -> {
                (target as Channel<Unit>).trySend(Unit)
                Unit
            }
            // Returns the target itself. The cast only checks that it is a ViewParent.
            8 -> target as ViewParent
            9 -> (target as CharSequence).iterator()
            10 -> {
                (target as () -> Any?).invoke()
                Unit
            }
            11 -> {
                val voiceSatelliteAudioInput = target as VoiceSatelliteAudioInput
                // For OPEN_WAKE_WORD, each model becomes a WakeWordWithId whose file name is
                // model.id plus ".onnx", so id "x" maps to "x.onnx". A null provider yields an
                // empty list.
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
                    // The flag is cleared before refresh, so each request triggers at most one
                    // refresh.
                    audioPlayer.needsRefresh = false
                    audioPlayer.refresh()
                }
                Unit
            }
            16 -> WakePreRollSpeechDetector.Loader.load(target as WakePreRollSpeechDetector.Loader)
            17 -> WakeWordDetector.initialize(target as WakeWordDetector)
            18 -> OpenWakeWordProvider.create(target as File)
            19 -> {
                val conversationState = target as ConversationState
                val job = conversationState.job
                // && binds tighter than ||, so finish runs when there is an active job or when
                // pending is true.
                if (job != null && job.isActive || conversationState.pending) {
                    conversationState.finish()
                }
                Unit
            }
            24 -> (target as Array<*>).iterator()
            27 -> {
                ResponsiveSizes.setFloatState(0.0f, target as MutableState<Float>)
                Unit
            }
            else -> {
                // Covers every kind not matched above and adds one to the counter's current value.
                val counter = target as MutableLongState
                counter.longValue = counter.longValue + 1L
                Unit
            }
        }
    }
}
