package app.web

import audio.AudioChunk
import audio.Gender
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import app.actions.DeferredActionLambda
import app.mods.install.ElsaBexState
import app.status.ImageCallbacks
import app.voice2.ActivityRunnable
import com.example.ava.services.ScreensaverWebViewService
import com.example.ava.touchpad.DelegatingAction
import com.example.ava.touchpad.MacroState
import com.example.ava.touchpad.TouchPadOverlay
import com.example.ava.ui.BlurFadeRevealLayout
import com.example.ava.ui.DownloadQueue
import callbacks.ClickAction
import camera.AudioFocusHolder
import camera.CameraStateHolder
import velravo.DiscoveryManager
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoRuntime
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Runnable that runs one of several small tasks, chosen by [kind], on its stored arguments.
 */
class DispatchTask private constructor(
    private val kind: Int,
    private val f3: Int,
    private val f1: Any?,
    private val f2: Any?,
) : Runnable {

    constructor(f3: Int, f1: Any?, f2: Any?, kind: Int) : this(kind, f3, f1, f2)
    constructor(f1: Any?, f3: Int, f2: Any?, kind: Int) : this(kind, f3, f1, f2)
    constructor(f1: Any?, f2: Any?, f3: Int, kind: Int) : this(kind, f3, f1, f2)

    override fun run() {
        when (kind) {
            1 -> { ListenerSet.a(f1 as CopyOnWriteArraySet<*>, f3, f2 as ListenerSet.Event<*>) }
            2 -> { DrmSessionEventListener.EventDispatcher.c(f1 as DrmSessionEventListener.EventDispatcher, f2 as DrmSessionEventListener, f3) }
            3 -> { ScreensaverWebViewService.attachBlurLayout(f3, f1 as ScreensaverWebViewService, f2 as BlurFadeRevealLayout) }
            4 -> { val overlay = f1 as TouchPadOverlay; if (f3 == overlay.sessionToken && overlay.dismissed) (f2 as DeferredActionLambda).invoke() }
            5 -> { val overlay = f1 as TouchPadOverlay; if (f3 == overlay.sessionToken && overlay.dismissed) (f2 as ClickAction).invoke() }
            6 -> { val overlay = f1 as TouchPadOverlay; if (f3 == overlay.stopCount && overlay.autoSession.state == MacroState.PLAY) (f2 as DelegatingAction).invoke() }
            7 -> { GeckoRuntime.a(f1 as GeckoRuntime, f2 as GeckoResult<*>, f3) }
            8 -> {
                val obj = f1 as DiscoveryManager
                val name = f2 as String
                val gen = f3
                obj.pendingTask = null
                if (!obj.stopped && obj.generation == gen && obj.serviceName == name) {
                    val listener = obj.registrationListener
                    if (listener != null) {
                        try { obj.nsdManager.unregisterService(listener) } catch (_: Exception) {}
                    }
                    obj.registrationListener = null
                    obj.reset()
                    obj.onRegistered(gen, name)
                }
            }
            9 -> { (f1 as AudioChunk).attachStatus(f3, f2 as ImageCallbacks) }
            10 -> { (f1 as AudioChunk).attachGender(f3, f2 as Gender) }
            11 -> {
                val holder = f1 as AudioFocusHolder
                val session = f2 as CameraCaptureSession
                val cb = holder.callback as CameraCaptureSession.CaptureCallback
                cb.onCaptureSequenceAborted(session, f3)
            }
            12 -> {
                val holder = f1 as CameraStateHolder
                val device = f2 as CameraDevice
                val cb = holder.callback as CameraDevice.StateCallback
                cb.onError(device, f3)
            }
            0 -> { DownloadQueue.show((f1 as WebViewHolder).context, f2 as String, "gm", if (f3 > 0) 2800L else 1600L) }
            else -> { ((f1 as ElsaBexState).runnable as ActivityRunnable).dispatch(f3, f2) }
        }
    }
}
