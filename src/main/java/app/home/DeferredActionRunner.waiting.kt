package app.home

// Modes 2, 3, 5, 6, 7 and the default mode of app.home.DeferredActionRunner, moved here unchanged: they wait
// on owners that are not written and that nothing explains (microWakeWord's WakeWordDetector.detectWakeWord,
// MicroWakeWord and MicroVad; app.playback.PlaybackSession and app.dispatch3.SearchFieldState; the rail's
// Compose facades RailContent, LayoutMetricsKt.setFloatState/requestSeek and SwipeComposablesKt.getSmallDp;
// a launch form of the sealed app.voice.VoiceCoroutine). Their callers (PointerGestureHandler2,
// MetaReliefPointerHandler) are out of the build. Out of the build.

import app.voice.VoiceCoroutine
import app.voice.ui.LayoutMetricsKt
import app.voice.ui.RailContent
import app.voice.ui.SwipeComposablesKt
import app.voice2.CommonHelpers
import app.bridge2.ImeHost
import app.playback.PlaybackSession
import app.dispatch3.SearchFieldState
import com.example.ava.microwakeword.MicroVad
import com.example.ava.microwakeword.MicroWakeWord
import com.example.ava.microwakeword.WakeWordDetector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableLongState as LongState
import androidx.compose.runtime.MutableFloatState as HaOptionsRepository

/** The waiting modes of [DeferredActionRunner], under the same mode numbers. */
class DeferredActionRunnerWaiting(
    val stateA: Any?,
    val stateB: Any?,
    val holder: Any?,
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (mode) {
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
            5 -> {
                val repo = stateB as HaOptionsRepository
                val flag = stateA as MutableState<Any?>
                val longState = holder as LongState
                LayoutMetricsKt.setFloatState(0f, repo)
                LayoutMetricsKt.requestSeek(flag, longState)
            }
            6 -> {
                val v0 = stateB as ImeHost
                val onClear = holder as (Any?) -> Any?
                val flag = stateA as MutableState<Any?>
                RailContent.clearAndNotify(v0, onClear, flag)
            }
            7 -> {
                val scope = stateB as CoroutineScope
                val flag = stateA as MutableState<Any?>
                val t0 = holder as MutableState<Any?>
                val char = value as Int
                // launch returns at once, so invoke does not wait for the coroutine.
                scope.launch(block = VoiceCoroutine(char, flag, t0, null, 7))
            }
            else -> {
                val t0 = stateA as MutableState<Any?>
                val flag = stateB as MutableState<Any?>
                val updater = holder as HaOptionsRepository
                SwipeComposablesKt.getSmallDp()
                // The flag is set before the updater receives the value.
                flag.value = true
                val floatValue = (t0.value as Number).toFloat()
                updater.floatValue = floatValue
            }
        }
        return Unit
    }
}
