// Out of the build (build-excludes.txt): kinds 0 to 3 and 6 to 8 of app.actions.DeviceActionTask,
// moved unchanged: they wait on SidebarCommandBridge.sendCommand, ScrollOffsetState and
// SessionMode.scrollBy, CameraFeatureHost.setEnabled, AudioPlayer.setting, StatusPoller,
// AvaStateStore, UpdateCheck, VoiceCommand and DarkWakeState's wake lock, context and
// pulse members, which exist nowhere.
package app.actions

import android.util.Log
import app.ava.work.AvaStateStore
import app.ava.work.StatusPoller
import app.bluetooth.DarkWakeState
import app.bluetooth2.ScrollOffsetState
import app.bridge2.SidebarCommandBridge
import app.mods.install.SessionMode
import app.update.UpdateCheck
import app.voice.VoiceCommand
import app.voice2.AudioPlayer
import app.voice2.CameraFeatureHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

// Runs one of several small suspending actions, chosen by [kind].
internal class DeviceActionTaskWaiting(
    val kind: Int,
    private var step: Int,
    private var flag: Boolean,
    private var payload: Any?,
) {
    suspend fun execute() {
        when (kind) {
            0 -> setVideoRecording()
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
                6 -> (payload as AudioPlayer).setting.set(flag)
                7 -> {
                    val poller = payload as StatusPoller
                    poller.pending = null
                    poller.isRunning = false
                    if (flag) {
                        StatusPoller.start(poller)
                    }
                }
                else -> when (kind) {
                    3 -> setCameraEnabled()
                    2 -> runDarkWakePulse()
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
