package app.home

import app.voice.VoiceCoroutine
import app.voice.ui.LayoutMetricsKt
import app.voice.ui.RailContent
import app.voice.ui.SwipeComposablesKt
import app.voice2.CommonHelpers
import app.bridge2.ImeHost
import app.engine.FilePromptHost
import app.playback.PlaybackSession
import app.dispatch3.SearchFieldState
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.example.ava.BaseShellComponent
import com.example.ava.microwakeword.MicroVad
import com.example.ava.microwakeword.MicroWakeWord
import com.example.ava.microwakeword.WakeWordDetector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoSession
import app.runtime.MutableState
import app.runtime.MutableState2
import app.runtime.LongState
import app.runtime.HaOptionsRepository
import app.runtime.FloatUpdater
import app.session.SessionStore
import app.session.SessionEntry
import app.compat.CharClassifier

class DeferredActionRunner(
    val stateA: Any?,
    val stateB: Any?,
    val holder: Any?,
    val mode: Int,
) : (Any?) -> Any? {

    /**
     * This constructor fixes mode 6 and stores b as stateA, c2 as stateB and d as holder.
     */
    constructor(
        c2: ImeHost,
        d: (Any?) -> Any?,
        b: MutableState2,
    ) : this(b, c2, d, 6)

    /**
     * The arguments are reordered: b0 becomes stateA, o becomes stateB and t0 becomes holder.
     */
    constructor(
        o: Any?,
        b0: MutableState2,
        t0: MutableState,
        mode: Int,
    ) : this(b0, o, t0, mode)

    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val t0 = stateA as MutableState2
                val t01 = stateB as MutableState2
                val context = holder as Context
                val permissions = value as Array<String>
                val missing = ArrayList<String>()
                for (perm in permissions) {
                    // Any result other than 0 counts as not granted.
                    if (CharClassifier.checkPermission(context, perm) != 0) missing.add(perm)
                }
                if (missing.isEmpty()) {
                    (t0.value as () -> Any?).invoke()
                } else {
                    Log.i("PermissionRequest", "No Activity host for ${missing.size} permission(s); opening app")
                    // Context may not be an Activity, so NEW_TASK is needed to start the shell. A
                    // launch failure is only logged, and the denied callback still runs.
                    runCatching {
                        context.startActivity(Intent(context, BaseShellComponent::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP))
                    }.onFailure { Log.w("PermissionRequest", "Could not open app for permissions", it) }
                    (t01.value as (Any?) -> Any?).invoke(missing.toTypedArray())
                }
            }
            1 -> {
                val result = stateA as GeckoResult<GeckoSession.PromptDelegate.PromptResponse>
                val prompt = stateB as GeckoSession.PromptDelegate.FilePrompt
                val host = holder as FilePromptHost
                val uris = value as Array<Uri>?
                try {
                    // A null or empty selection dismisses the prompt. One URI uses the single-file
                    // confirm, and more use the array overload.
                    if (uris == null || uris.isEmpty()) {
                        result.complete(prompt.dismiss())
                    } else if (uris.size == 1) {
                        result.complete(prompt.confirm(host.context, uris[0]))
                    } else {
                        result.complete(prompt.confirm(host.context, uris))
                    }
                } catch (e: Exception) {
                    Log.w("GeckoEngineSurface", "Failed to complete file prompt", e)
                }
            }
            2 -> {
                val detector = stateA as WakeWordDetector
                val micro = stateB as MicroWakeWord
                val vad = holder as MicroVad
                val rawInput = value as Float?
                return WakeWordDetector.detectWakeWord(detector, micro, vad, rawInput)
            }
            3 -> {
                val s = stateA as String?
                val m = stateB as PlaybackSession
                val c = holder as SearchFieldState
                val s1 = value as String
                CommonHelpers.appendAndLogWarning(StringBuilder("Sound clip watchdog: ").append(s1).append(", finishing url="), s, "TtsPlayer")
                // The player is stopped before it is released, and c runs only after both steps.
                m.player.stop()
                m.player.release()
                c.invoke()
            }
            4 -> {
                val store = stateA as SessionStore
                val entry = holder as SessionEntry
                val index = store.index
                // A key may be registered only once while it is live; a duplicate fails with
                // IllegalArgumentException.
                require(!index.containsKey(stateB)) { "Key ${stateB} was used multiple times " }
                // Any saved value for the key is dropped once a live entry owns it.
                store.values.remove(stateB)
                index[stateB] = entry
                // Disposing the returned mode-2 action removes this registration and saves the
                // entry's snapshot.
                return CleanupAction(store, stateB, entry, 2)
            }
            5 -> {
                val repo = stateB as HaOptionsRepository
                val flag = stateA as MutableState2
                val longState = holder as LongState
                LayoutMetricsKt.setFloatState(0f, repo)
                LayoutMetricsKt.requestSeek(flag, longState)
            }
            6 -> {
                val v0 = stateB as ImeHost
                val onClear = holder as (Any?) -> Any?
                val flag = stateA as MutableState2
                RailContent.clearAndNotify(v0, onClear, flag)
            }
            7 -> {
                val scope = stateB as CoroutineScope
                val flag = stateA as MutableState2
                val t0 = holder as MutableState
                val char = value as Int
                // launch returns at once, so invoke does not wait for the coroutine.
                scope.launch(block = VoiceCoroutine(char, flag, t0, null, 7))
            }
            else -> {
                val t0 = stateA as MutableState2
                val flag = stateB as MutableState2
                val updater = holder as HaOptionsRepository
                SwipeComposablesKt.getSmallDp()
                // The flag is set before the updater receives the value.
                flag.value = true
                val floatValue = (t0.value as Number).toFloat()
                (updater as FloatUpdater).update(floatValue)
            }
        }
        return Unit
    }
}
