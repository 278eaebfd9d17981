package app.actions

import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.ai.slice.LocalAiClient
import app.ai.slice.OverlayCloser
import app.ava.work.AvaStateStore
import app.ava.work.StatusPoller
import app.bluetooth.DarkWakeState
import app.bluetooth2.ScrollOffsetState
import app.bridge2.SidebarCommandBridge
import app.dispatch3.ClipboardManagerWrapper
import app.media.ComparisonHelper
import app.media2.TypefaceCompatBase
import app.mods.install.SessionMode
import app.text.selection.EditorState
import app.text.selection.SelectionUtils
import app.update.UpdateCheck
import app.util.CommonUtils
import app.voice.VoiceCommand
import app.voice2.AudioPlayer
import app.voice2.CameraFeatureHost
import com.example.ava.settings.BrowserSettingsStore
import com.example.ava.settings.ScreensaverSettingsStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject
import ui.textfield.TextFieldMode

// Runs one of several small suspending actions, chosen by [kind].
internal class DeviceActionTask(
    val kind: Int,
    private var step: Int,
    private var flag: Boolean,
    private var payload: Any?,
) {
    /**
     * Each kind casts payload to its own type, so a payload of the wrong type throws
     * ClassCastException. Any kind outside 0 to 11 falls through to waitAndReset.
     */
    suspend fun execute() {
        when (kind) {
            0 -> setVideoRecording()
            11 -> updateDeviceStep()
            10 -> syncEditorState()
            8 -> {
                val store = payload as AvaStateStore
                // Pending and the running mark are cleared first, so with flag false the store
                // stays stopped, and with flag true start gets a cleared store.
                store.pending = null
                store.isRunning = false
                if (flag) {
                    AvaStateStore.start(store)
                }
            }
            else -> when (kind) {
                1 -> setEngineSuspended()
                4 -> (payload as ScreensaverSettingsStore).visible.set(flag)
                5 -> (payload as BrowserSettingsStore).enableBrowserVisible.set(flag)
                6 -> (payload as AudioPlayer).setting.set(flag)
                7 -> {
                    val poller = payload as StatusPoller
                    poller.pending = null
                    poller.isRunning = false
                    if (flag) {
                        StatusPoller.start(poller)
                    }
                }
                9 -> closeAiOverlay()
                else -> when (kind) {
                    3 -> setCameraEnabled()
                    2 -> runDarkWakePulse()
                    else -> waitAndReset()
                }
            }
        }
    }

    /**
     * The flag is sent as the JSON "enabled" value of the command.
     */
    private fun setVideoRecording() {
        SidebarCommandBridge.sendCommand("set_video_recording", JSONObject().put("enabled", flag).toString())
    }

    private suspend fun setEngineSuspended() {
        if (!flag) {
            val scrollState = payload as ScrollOffsetState
            // Scrolls by the negative of the current offset: an offset of 120 gives a scroll of
            // -120. This runs only when flag is false.
            SessionMode.scrollBy(scrollState, 0 - scrollState.offset.intValue)
        }
    }

    private suspend fun setCameraEnabled() {
        (payload as CameraFeatureHost).setEnabled(flag)
    }

    private suspend fun closeAiOverlay() {
        // With flag false nothing is closed or logged.
        if (!flag) return
        val context = (payload as LocalAiClient).app
        if (OverlayCloser.closeOverlay(context)) {
            Log.i("RemoteAiManager", "web overlay closed at turn end")
        }
    }

    private suspend fun syncEditorState() {
        val editorState = payload as EditorState
        // A collapsed selection does nothing here, whatever flag holds.
        if (!SelectionUtils.isCollapsed(editorState.value.selection)) {
            val clipboard = editorState.clipboard
            // Without a clipboard the copy is skipped, but the collapse below still runs when flag
            // is set.
            if (clipboard != null) {
                val text = ComparisonHelper.selectedText(editorState.value)
                (clipboard as ClipboardManagerWrapper).setClip(TypefaceCompatBase.buildClipData(text))
            }
            if (flag) {
                // Collapses the selection to a single point at the maxOffset value and hides the
                // handles.
                val range = SelectionUtils.maxOffset(editorState.value.selection)
                editorState.onValueChange(EditorState.createValue(editorState.value.text, CommonUtils.textRange(range, range)))
                editorState.setHandleState(TextFieldMode.None)
            }
        }
    }

    private suspend fun updateDeviceStep() {
        // The step is written only when flag is false.
        if (!flag) {
            val stepState = payload as MutableIntState
            stepState.intValue = step
        }
    }

    private suspend fun waitAndReset() {
        @Suppress("UNCHECKED_CAST")
        val state = payload as MutableState<Boolean>
        // After the 4000 ms delay the state is set to false even if it changed in the meantime.
        if (flag && state.value) {
            delay(4000L)
            state.value = false
        }
    }

    /**
     * A failed release is logged and swallowed. The reference is cleared on every path, so a later
     * pulse never reuses it.
     */
    private fun releaseWakeLock() {
        val wakeLock = DarkWakeState.wakeLock
        if (wakeLock != null) {
            try {
                if (wakeLock.isHeld) {
                    wakeLock.release()
                }
            } catch (e: Throwable) {
                Log.w("DarkWakePulse", "Wakelock release failed", e)
            }
            DarkWakeState.wakeLock = null
            return
        }
        DarkWakeState.wakeLock = null
    }

    private suspend fun runDarkWakePulse() {
        // Any earlier wake lock is dropped before the pulse starts.
        releaseWakeLock()
        try {
            val context = DarkWakeState.context
            if (flag && context != null) {
                // Runs on the IO dispatcher. A false result is only logged and does not stop the
                // finish step.
                val result = withContext(Dispatchers.IO, UpdateCheck(4, null, context))
                if (!(result as Boolean)) {
                    Log.w("DarkWakePulse", "Could not put the display back to sleep after the pulse")
                }
            }
        } finally {
            // Always finish the pulse on the main thread, even if sleeping the display failed.
            withContext(Dispatchers.Main, VoiceCommand(2, 6, null))
            // Set after the main-thread step, whether or not the sleep attempt succeeded.
            DarkWakeState.lastPulse = System.currentTimeMillis()
            DarkWakeState.active = false
        }
    }
}
