/*
 * Wraps one action: execute branches on kind and casts payload to the type that branch needs, with
 * step and flag as its inputs. A payload of the wrong type fails with ClassCastException, and
 * kinds not built here throw IllegalStateException.
 */
package app.actions

import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.ai.slice.LocalAiClient
import app.ai.slice.OverlayCloser
import com.example.ava.settings.BrowserSettingsStore
import com.example.ava.settings.ScreensaverSettingsStore
import kotlinx.coroutines.delay

// Runs one of several small suspending actions, chosen by [kind].
internal class DeviceActionTask(
    val kind: Int,
    private var step: Int,
    private var flag: Boolean,
    private var payload: Any?,
) {
    suspend fun execute() {
        when (kind) {
            11 -> updateDeviceStep()
            // Kind 10 is Compose's text-field selection (DeviceActionTask.library.kt); kinds 0 to 3 and 6 to 8
            // wait in DeviceActionTask.waiting.kt.
            in 0..3, in 6..8, 10 -> throw IllegalStateException("DeviceActionTask kind $kind is out of the build")
            else -> when (kind) {
                // Kinds 4 and 5 copy flag into a visibility setting.
                4 -> (payload as ScreensaverSettingsStore).visible.set(flag)
                5 -> (payload as BrowserSettingsStore).enableBrowserVisible.set(flag)
                9 -> closeAiOverlay()
                else -> waitAndReset()
            }
        }
    }

    private suspend fun closeAiOverlay() {
        // Does nothing unless flag is set, and logs only when closeOverlay reports true.
        if (!flag) return
        val context = (payload as LocalAiClient).app
        if (OverlayCloser.closeOverlay(context)) {
            Log.i("RemoteAiManager", "web overlay closed at turn end")
        }
    }

    private suspend fun updateDeviceStep() {
        // Step is written only while flag is false.
        if (!flag) {
            val stepState = payload as MutableIntState
            stepState.intValue = step
        }
    }

    private suspend fun waitAndReset() {
        // The cast checks only for MutableState, so a non-Boolean value fails when state.value is
        // read.
        @Suppress("UNCHECKED_CAST")
        val state = payload as MutableState<Boolean>
        // The value is not read again after the 4000 ms delay, so it is cleared even if it was set
        // again in the meantime.
        if (flag && state.value) {
            delay(4000L)
            state.value = false
        }
    }
}
