/*
 * Runs one of several unrelated jobs picked by an integer kind, casting target and argument to the
 * types that job expects before calling into it. Jobs range from launcher widget attachment,
 * update install and music volume change filtering to player preview refresh, screen blanking
 * brightness control, process output capture, overlay dismissal, scrcpy window sessions, a proxy's
 * accept loop and Bluetooth bond lookups. The proxy jobs chain: kind 25 accepts sockets and
 * submits a new dispatcher of kind 26 for each client to the proxy's executor. A target or
 * argument of the wrong type makes run throw ClassCastException.
 */
package app.bridge

import app.bluetooth.BlePresenceAdvertiser
import app.compat.BlankOverlay
import app.compat.DeviceMusicVolumeMonitor
import app.device.PlayerButtonContent
import app.device.PreviewState
import app.overlay.ActionOverlay
import app.proxy.SecureContextProxy
import app.scrcpy.ScrcpySessions
import app.overlay.WindowHost
import app.update.AppUpdater
import app.voice2.CommonHelpers
import android.content.Context
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import android.view.Surface
import android.view.View
import android.widget.ImageView
import com.example.ava.ui.screens.home.MinimalLauncherAppWidgetHostView
import com.example.ava.ui.screens.home.MinimalLauncherDragLayer
import com.example.ava.utils.ShizukuUtils
import java.io.EOFException
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketException
import java.net.SocketTimeoutException
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/** Runs one of several small tasks, chosen by [kind], on the given [target] and [argument]. */
class TaskDispatcher(val target: Any?, val argument: Any?, val kind: Int) : Runnable {

    /**
     * The when has no else branch, so an unrecognised kind returns without doing anything.
     */
    override fun run() {
        when (kind) {
            7 -> {
                val o = target as MinimalLauncherAppWidgetHostView
                val tw = argument as MinimalLauncherDragLayer
                MinimalLauncherAppWidgetHostView.attachToDragLayer(o, tw)
            }
            10 -> {
                val o = target as Context
                val p0 = argument as File
                // The single file is wrapped in a one-element list for installUpdate.
                AppUpdater.installUpdate(o, listOf(p0))
            }
            15 -> {
                val o = target as DeviceMusicVolumeMonitor
                val p0 = argument as String
                // pendingUpdate is cleared before any early return, so every path through this
                // branch leaves it null.
                o.pendingUpdate = null
                val now = SystemClock.elapsedRealtime()
                // The time window is checked first, so a callback dropped inside the window does
                // not use up a suppressedCallbacks count.
                if (now < o.suppressUntil) {
                    Log.v("DeviceMusicVolumeMonitor", "Suppressed volume callback from $p0 (time window)")
                    return
                }
                // Each suppressed callback uses up one count; with a count of 2, the next two
                // callbacks after the window are dropped.
                if (o.suppressedCallbacks > 0) {
                    o.suppressedCallbacks--
                    Log.v("DeviceMusicVolumeMonitor", "Suppressed volume callback from $p0")
                    return
                }
                val vol = o.readVolume()
                val last = o.baseVolume
                // A change under 0.001 is ignored. For example, last 0.5 and vol 0.5004 differ by
                // 0.0004, so baseVolume stays as it is and service is not called. When baseVolume
                // is null, the first reading always passes.
                if (last != null && abs(last - vol) < 0.001f) {
                    return
                }
                o.baseVolume = vol
                // The percentage is truncated, so 0.456 logs as 45%.
                Log.d("DeviceMusicVolumeMonitor", "Device music volume changed to ${(vol * 100).toInt()}% ($p0)")
                o.service.invoke(vol)
            }
            16 -> {
                val o = target as PreviewState
                val p0 = argument as ImageView
                // This acts only if this PreviewState is still the active one. If the view is
                // detached, shouldShow is not called and isShowing is false.
                if (PlayerButtonContent.activeState === o) {
                    val isShowing = if (o.view.isAttachedToWindow) o.shouldShow.invoke() else false
                    PlayerButtonContent.bindImage(o.image, p0)
                    PlayerButtonContent.applyState(o, isShowing)
                }
            }
            17 -> {
                val v = target as View
                val cx = argument as Context
                // This does nothing unless the overlay is still blanked and the view passed in is
                // the one being shown.
                if (BlankOverlay.isBlanked && BlankOverlay.blankView === v) {
                    val lp = BlankOverlay.windowLayoutParams
                    // The layout is updated only when the window brightness is not already 0.
                    if (lp != null && lp.screenBrightness != 0f) {
                        lp.screenBrightness = 0f
                        runCatching {
                            BlankOverlay.windowManager?.updateViewLayout(v, lp)
                        }.onFailure { Log.w("ScreenBlankOverlay", "Failed to pin window brightness", it) }
                    }
                    // Without write permission, only the window brightness set above takes effect.
                    if (!Settings.System.canWrite(cx)) {
                        Log.d("ScreenBlankOverlay", "No WRITE_SETTINGS; blank stays at window brightness only")
                        return
                    }
                    runCatching {
                        val resolver = cx.contentResolver
                        val cur = Settings.System.getInt(resolver, "screen_brightness", -1)
                        val mode = Settings.System.getInt(resolver, "screen_brightness_mode", 0)
                        // The value is saved only when cur is above 1. A reading of 1 (already
                        // floored) or -1 (setting missing) therefore never overwrites a previously
                        // saved brightness.
                        if (cur > 1) {
                            cx.getSharedPreferences("ava_screen_blank_overlay", 0).edit().putInt("saved_brightness", cur).putInt("saved_brightness_mode", mode).commit()
                        }
                        // Mode 0 is manual brightness in Android settings, so the panel is
                        // switched to manual before the fixed value of 1 is written.
                        if (mode != 0) {
                            Settings.System.putInt(resolver, "screen_brightness_mode", 0)
                        }
                        Settings.System.putInt(resolver, "screen_brightness", 1)
                        Log.i("ScreenBlankOverlay", "Panel floored at 1 (was $cur, mode $mode)")
                    }.onFailure { Log.w("ScreenBlankOverlay", "Failed to lower system brightness", it) }
                }
            }
            18 -> ShizukuUtils.appendProcessOutput(target as Process, argument as StringBuilder)
            21 -> {
                val o = target as ActionOverlay
                val p0 = argument as () -> Unit
                // The overlay is dismissed before the callback runs.
                o.dismiss()
                p0.invoke()
            }
            22 -> {
                val o = target as WindowHost
                val p0 = argument as String
                ScrcpySessions.update(o.sessionKey, p0, false)
            }
            23 -> {
                val o = target as WindowHost
                val p0 = argument as Surface
                try {
                    // runSession runs on the calling thread until the session ends or throws.
                    o.runSession(p0)
                } catch (e: Exception) {
                    // While closing or after active has been cleared, an exception counts as a
                    // deliberate close: it is logged at info level and handleFailure is not
                    // called.
                    if (!o.isClosing && o.active.get()) {
                        // EOF and interruption are logged without a stack trace; any other
                        // exception is logged with one.
                        val isExpected = e is EOFException || e is InterruptedException
                        if (isExpected) {
                            Log.w("AppWindowScrcpy", "session ended early (${o.sessionName}): ${e.javaClass.simpleName}")
                        } else {
                            Log.w("AppWindowScrcpy", "session ended (${o.sessionName})", e)
                        }
                        o.handleFailure()
                    } else {
                        Log.i("AppWindowScrcpy", "session closed (${o.sessionName})")
                    }
                } finally {
                    // This runs on success too. It always clears active and cleans up, but it
                    // calls onSessionEnded only when the window is not closing.
                    o.active.set(false)
                    o.cleanup()
                    if (!o.isClosing) {
                        o.onSessionEnded?.invoke()
                    }
                }
            }
            25 -> {
                val o = target as SecureContextProxy
                val p0 = argument as Ref.ObjectRef<ServerSocket>
                val srv = p0.element
                val running = o.running
                // The loop exits once running is cleared or the server socket is closed.
                while (running.get() && !srv.isClosed) {
                    try {
                        val client = srv.accept()
                        // Each client is handled on the executor as kind 26, so a slow client does
                        // not hold up accept.
                        o.executor.execute(TaskDispatcher(o, client, 26))
                    } catch (e: SocketTimeoutException) {
                        // accept() timed out; check the running flag again
                    } catch (e: SocketException) {
                        // A socket error after stop ends the loop; otherwise the loop continues
                        // and checks its condition again.
                        if (!running.get()) {
                            break
                        }
                    } catch (e: Exception) {
                        // Any other exception ends the loop, and a warning is logged only while
                        // the proxy is still meant to be running.
                        if (running.get()) {
                            CommonHelpers.logWarning("accept error: ", e.message, "SecureContextProxy")
                        }
                        break
                    }
                }
            }
            26 -> {
                val o = target as SecureContextProxy
                val p0 = argument as Socket
                try {
                    // The socket is closed here only when handleClient throws.
                    o.handleClient(p0)
                } catch (e: Exception) {
                    CommonHelpers.logWarning("client failed: ", e.message, "SecureContextProxy")
                    try {
                        p0.close()
                    } catch (ex: Exception) {
                        // the socket is being dropped anyway
                    }
                }
            }
            27 -> {
                val o = target as BlePresenceAdvertiser
                // The pending set is read before the cast and the attach attempt, so the finally
                // block can always reach it.
                val pend = o.pendingAddresses
                val addr = argument as String
                try {
                    o.tryAttachIrkFromBondStore(addr)
                } catch (e: Exception) {
                    Log.w("BluetoothPresence", "tryAttachIrkFromBondStoreAsync failed for $addr", e)
                } finally {
                    // The address leaves the pending set whether the attach succeeds or fails.
                    pend.remove(addr)
                }
            }
        }
    }
}
