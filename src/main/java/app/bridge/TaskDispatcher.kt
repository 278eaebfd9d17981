package app.bridge

import A.A_2
import A.f_2
import A.l_2
import A.q_2
import A.v_2
import A.x
import A.z_2
import B.O_2
import app.bluetooth.BlePresenceAdvertiser
import app.bluetooth.PhotoCaptureCallback
import app.camera.CameraLifecycleOwner
import app.camera.ReleaseTask
import app.compat.BlankOverlay
import app.compat.DeviceMusicVolumeMonitor
import app.device.PlayerButtonContent
import app.device.PreviewState
import app.overlay.ActionOverlay
import app.proxy.SecureContextProxy
import app.scrcpy.ScrcpySessions
import app.overlay.WindowHost
import app.settings.AndroidSettingsAccess
import app.update.AppUpdater
import app.util.LogUtils
import android.content.Context
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import android.util.LongSparseArray
import android.view.Surface
import android.view.View
import android.widget.ImageView
import com.example.ava.ui.screens.home.MinimalLauncherAppWidgetHostView
import com.example.ava.ui.screens.home.MinimalLauncherDragLayer
import com.example.ava.utils.ShizukuUtils
import z.N_2
import z.Q_2
import z.d0_2
import z.i0_2
import java.io.EOFException
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/** Runs one of several small tasks, chosen by [kind], on the given [target] and [argument]. */
class TaskDispatcher(val target: Any?, val argument: Any?, val kind: Int) : Runnable {

    /**
     * Registers the listener and executor on the request, then turns its buffer into a
     * texture-backed Surface handed to the request. The frame listener is attached last, after the
     * request has the surface.
     */
    private fun setUpInputSurface() {
        val processor = target as K.g
        val request = argument as i0_2
        processor.i++
        val renderer = processor.a_3
        M.j_2.d(renderer.c as AtomicBoolean, true)
        M.j_2.c(renderer.e as Thread)
        val texture = SurfaceTexture(renderer.a)
        // The texture's buffer matches the request's size, so the surface produces frames of
        // exactly request.b's width and height.
        texture.setDefaultBufferSize(request.b.width, request.b.height)
        val surface = Surface(texture)
        val executor = processor.c
        val listener = q_2(processor, request, 1)
        // Storing the listener and executor and reading k happen in one block locked on request.a,
        // so no other block holding that lock can run between the writes and the read.
        val pending = synchronized(request.a) {
            request.l = listener
            request.m = executor
            request.k
        }
        // When k was already set, the new listener is run with it at once on the processor's
        // executor.
        if (pending != null) {
            executor.execute(d0_2(listener, pending, 1))
        }
        request.a(surface, processor.c, K.d_2(processor, request, texture, surface))
        texture.setOnFrameAvailableListener(processor, processor.d)
    }

    /**
     * Any kind not listed below, including negative values, falls through to the final branch.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val o = target as v_2
                val p0 = argument as Q_2
                val f = o.f
                org.mozilla.gecko.util.f_2.q()
                // Kind 4 closes the image on every path, so when the handoff is skipped the image
                // has to be closed here.
                if (f.g) {
                    p0.close()
                    return
                }
                x7.j_2.A("onImageCaptured() must be called before onFinalResult()", f.c.b.isDone())
                f.a()
                val p = f.a
                p.b.execute(TaskDispatcher(p, p0, 4))
            }
            1 -> {
                val o = target as v_2
                val p0 = argument as Bitmap
                val f = o.f
                org.mozilla.gecko.util.f_2.q()
                if (f.g) return
                val p = f.a
                p.b.execute(A_2(p, p0))
            }
            2 -> {
                val o = target as v_2
                val p0 = argument as N_2
                val f = o.f
                org.mozilla.gecko.util.f_2.q()
                if (f.g) return
                x7.j_2.A("onImageCaptured() must be called before onFinalResult()", f.c.b.isDone())
                f.a()
                org.mozilla.gecko.util.f_2.q()
                val p = f.a
                p.b.execute(TaskDispatcher(p, p0, 5))
            }
            3 -> {
                val o = target as z_2
                val p0 = argument as x
                o.e.remove(p0)
            }
            4 -> {
                val o = target as f_2
                val p0 = argument as Q_2
                val callback = o.c as PhotoCaptureCallback?
                Objects.requireNonNull(callback)
                Objects.requireNonNull(p0)
                val owner = callback!!.lifecycleOwner as CameraLifecycleOwner
                val provider = callback.cameraProvider as P.d_2
                val resume = callback.continuation as X5.l_2<ByteArray?>
                // The image is closed and a release is posted to the main looper on both success
                // and failure. A failure resumes the continuation with null rather than an
                // exception.
                try {
                    val bytes = j0.i.t(callback.imageConverter as j0.i, p0, callback.captureOptions, callback.outputName as String)
                    p0.close()
                    Handler(Looper.getMainLooper()).post(ReleaseTask(provider, owner, 0))
                    // The continuation is resumed only while it is still active.
                    if (resume.isActive) {
                        resume.resumeWith(Result.success(bytes))
                    }
                } catch (e: Exception) {
                    Log.e("CameraCapture", "Error processing captured image", e)
                    p0.close()
                    Handler(Looper.getMainLooper()).post(E.j_2(provider, owner, 3))
                    if (resume.isActive) {
                        resume.resumeWith(Result.success(null))
                    }
                }
            }
            5 -> {
                val o = target as f_2
                val p0 = argument as N_2
                val c = o.c ?: throw IllegalStateException("One and only one callback is allowed.")
                c.g(p0)
            }
            6 -> {
                val o = target as O_2
                val p0 = argument as String
                try {
                    // The use count is decremented only after get() returns. If get() throws, the
                    // count is left unchanged and the exception is rethrown.
                    o.e.get()
                    val newUseCount = O_2.n.decrementAndGet()
                    val totalCount = O_2.m.get()
                    o.e(newUseCount, totalCount, "Surface terminated")
                } catch (ee: Exception) {
                    n0.b_2.i("DeferrableSurface", "Unexpected surface termination for $o\nStack Trace:\n$p0")
                    // The message reads o.c and o.b while holding o.a.
                    synchronized(o.a) {
                        throw IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", o, o.c, o.b), ee)
                    }
                }
            }
            7 -> {
                val o = target as MinimalLauncherAppWidgetHostView
                val tw = argument as MinimalLauncherDragLayer
                MinimalLauncherAppWidgetHostView.attachToDragLayer(o, tw)
            }
            8 -> {
                val completer = target as H1.i<Any?>
                val future = argument as H1.l_2<*>
                // The completer is given null before the future is cancelled.
                completer.a(null)
                future.cancel(true)
            }
            9 -> B3.d_2.d(target as E0.d_2, argument as LongSparseArray<*>)
            10 -> {
                val o = target as Context
                val p0 = argument as File
                AppUpdater.installUpdate(o, n0.b_2.s(p0))
            }
            11 -> {
                val o = target as K.g
                val p0 = argument as K.a_2
                o.k.add(p0)
            }
            12 -> {
                val o = target as K.g
                val p0 = argument as K.q_2
                val surface = p0.g(o.c, F.d_2(o, p0, 1))
                o.a_3.l(surface)
                o.h.put(p0, surface)
            }
            13 -> setUpInputSurface()
            14 -> {
                val o = target as K.q_2
                val p0 = argument as AtomicReference<*>
                (p0.get() as Y1.a_2<z.h_2>).accept(z.h_2(o))
            }
            15 -> {
                val o = target as DeviceMusicVolumeMonitor
                val p0 = argument as String
                // Cleared before any early return, so every exit leaves it null.
                o.pendingCallback = null
                val now = SystemClock.elapsedRealtime()
                // The time window is checked first, so callbacks inside it do not use up the
                // suppressedCallbacks count.
                if (now < o.suppressUntil) {
                    Log.v("DeviceMusicVolumeMonitor", "Suppressed volume callback from $p0 (time window)")
                    return
                }
                if (o.suppressedCallbacks > 0) {
                    o.suppressedCallbacks--
                    Log.v("DeviceMusicVolumeMonitor", "Suppressed volume callback from $p0")
                    return
                }
                val vol = o.readVolume()
                val last = o.lastVolume
                // Changes under 0.001 are ignored. For example, 0.5 to 0.5004 fires nothing, while
                // 0.5 to 0.502 does.
                if (last != null && abs(last - vol) < 0.001f) {
                    return
                }
                o.lastVolume = vol
                // toInt() truncates, so a volume of 0.736 logs as 73%.
                Log.d("DeviceMusicVolumeMonitor", "Device music volume changed to ${(vol * 100).toInt()}% ($p0)")
                o.onVolumeChanged.invoke(vol)
            }
            16 -> {
                val o = target as PreviewState
                val p0 = argument as ImageView
                // Applies only if this state is still the active one. A view that is no longer
                // attached counts as not showing, and shouldShow is not called for it.
                if (PlayerButtonContent.activeState === o) {
                    val isShowing = if (o.view.isAttachedToWindow) o.shouldShow.invoke() else false
                    PlayerButtonContent.bindImage(o.image, p0)
                    PlayerButtonContent.applyState(o, isShowing)
                }
            }
            17 -> {
                val v = target as View
                val cx = argument as Context
                // Does nothing unless the overlay is still showing this same view.
                if (BlankOverlay.isBlanked && BlankOverlay.blankView === v) {
                    val lp = BlankOverlay.windowLayoutParams
                    if (lp != null && lp.screenBrightness != 0f) {
                        lp.screenBrightness = 0f
                        runCatching {
                            BlankOverlay.windowManager?.updateViewLayout(v, lp)
                        }.onFailure { Log.w("ScreenBlankOverlay", "Failed to pin window brightness", it) }
                    }
                    if (!AndroidSettingsAccess.canWriteSettings(cx)) {
                        Log.d("ScreenBlankOverlay", "No WRITE_SETTINGS; blank stays at window brightness only")
                        return
                    }
                    runCatching {
                        val resolver = cx.contentResolver
                        val cur = Settings.System.getInt(resolver, "screen_brightness", -1)
                        val mode = Settings.System.getInt(resolver, "screen_brightness_mode", 0)
                        // Saves the previous level only when it is above 1. A panel already
                        // floored at 1, or an unreadable -1, leaves any earlier saved value in
                        // place. commit() writes before the brightness is changed.
                        if (cur > 1) {
                            cx.getSharedPreferences("ava_screen_blank_overlay", 0).edit().putInt("saved_brightness", cur).putInt("saved_brightness_mode", mode).commit()
                        }
                        // Mode 0 is manual. Automatic mode is turned off before the level is
                        // floored at 1.
                        if (mode != 0) {
                            Settings.System.putInt(resolver, "screen_brightness_mode", 0)
                        }
                        Settings.System.putInt(resolver, "screen_brightness", 1)
                        Log.i("ScreenBlankOverlay", "Panel floored at 1 (was $cur, mode $mode)")
                    }.onFailure { Log.w("ScreenBlankOverlay", "Failed to lower system brightness", it) }
                }
            }
            18 -> ShizukuUtils.appendProcessOutput(target as Process, argument as StringBuilder)
            19 -> {
                val o = target as L.e_2
                val p0 = argument as i0_2
                o.e++
                val renderer = o.a
                val front = p0.d
                val sz = p0.b
                M.j_2.d(renderer.c as AtomicBoolean, true)
                M.j_2.c(renderer.e as Thread)
                // The front camera samples texture n and the back camera texture o. Only the back
                // texture gets a frame listener.
                val oes = if (front) renderer.n else renderer.o
                val texture = SurfaceTexture(oes)
                texture.setDefaultBufferSize(sz.width, sz.height)
                val surface = Surface(texture)
                p0.a(surface, o.c, L.d_2(o, texture, surface))
                if (front) {
                    o.i = texture
                } else {
                    o.j = texture
                    texture.setOnFrameAvailableListener(o, o.d)
                }
            }
            20 -> {
                val o = target as L.e_2
                val p0 = argument as K.q_2
                val surface = p0.g(o.c, F.d_2(o, p0, 2))
                o.a.l(surface)
                o.h.put(p0, surface)
            }
            21 -> {
                val o = target as ActionOverlay
                val p0 = argument as () -> Unit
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
                    o.runSession(p0)
                } catch (e: Exception) {
                    // Errors count as failures only while the window is active and not closing.
                    // EOF and interruption are logged without a stack trace.
                    if (!o.isClosing && o.active.get()) {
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
                    // Always marks the session inactive and cleans up. onSessionEnded runs only
                    // when the window is not closing.
                    o.active.set(false)
                    o.cleanup()
                    if (!o.isClosing) {
                        o.onSessionEnded?.invoke()
                    }
                }
            }
            24 -> (target as Q1.a_2).k(argument as Typeface)
            25 -> {
                val o = target as SecureContextProxy
                val p0 = argument as Ref.ObjectRef<ServerSocket>
                val srv = p0.element
                val running = o.running
                // The loop ends when the running flag clears or the server socket closes.
                while (running.get() && !srv.isClosed) {
                    try {
                        val client = srv.accept()
                        // Each client is handled on the executor as kind 26, so a slow client does
                        // not hold up accept().
                        o.executor.execute(TaskDispatcher(o, client, 26))
                    } catch (e: SocketTimeoutException) {
                        // accept() timed out; check the running flag again
                    } catch (e: SocketException) {
                        // A SocketException ends the loop only after running is cleared; otherwise
                        // accepting continues.
                        if (!running.get()) {
                            break
                        }
                    } catch (e: Exception) {
                        // Any other error always ends the loop. It is logged only while still
                        // running.
                        if (running.get()) {
                            LogUtils.logPrefixed("accept error: ", e.message, "SecureContextProxy")
                        }
                        break
                    }
                }
            }
            26 -> {
                val o = target as SecureContextProxy
                val p0 = argument as Socket
                try {
                    o.handleClient(p0)
                } catch (e: Exception) {
                    LogUtils.logPrefixedMessage("client failed: ", e.message, "SecureContextProxy")
                    // The socket is closed only when handleClient throws.
                    try {
                        p0.close()
                    } catch (ex: Exception) {
                        // the socket is being dropped anyway
                    }
                }
            }
            27 -> {
                val o = target as BlePresenceAdvertiser
                val pend = o.pendingAddresses
                val addr = argument as String
                try {
                    o.tryAttachIrkFromBondStore(addr)
                } catch (e: Exception) {
                    Log.w("BluetoothPresence", "tryAttachIrkFromBondStoreAsync failed for $addr", e)
                } finally {
                    // The address leaves the pending set whether or not the attach succeeded.
                    pend.remove(addr)
                }
            }
            28 -> {
                val o = target as l_2
                val p0 = argument as CountDownLatch
                try {
                    o.run()
                } finally {
                    // Waiters on the latch are released even if run() throws.
                    p0.countDown()
                }
            }
            else -> {
                val o = target as T7.m_2
                val p0 = argument as IBinder
                // Every connection in o.b receives the same component o.c and binder.
                for (conn in o.b as HashSet<ServiceConnection>) {
                    conn.onServiceConnected(o.c, p0)
                }
            }
        }
    }
}
