// Out of the build (build-excludes.txt): the cases of app.web.DispatchTask that copy library
// internals, moved unchanged: media3's ListenerSet and DRM event dispatch, GeckoView's runtime,
// camera2 compat's session and device callbacks (under the made-up package `camera`), androidx
// core's font-request callbacks (`audio.AudioChunk`, `audio.Gender`, app.status.ImageCallbacks) and
// androidx.activity's result dispatch (`ElsaBexState`, `ActivityRunnable`). They call obfuscated
// members that the real libraries do not expose.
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

/** The library cases of DispatchTask; [kind] and the arguments are as there. */
class DispatchTaskLibrary(
    private val kind: Int,
    private val f3: Int,
    private val f1: Any?,
    private val f2: Any?,
) : Runnable {

    override fun run() {
        when (kind) {
            1 -> { ListenerSet.a(f1 as CopyOnWriteArraySet<*>, f3, f2 as ListenerSet.Event<*>) }
            2 -> { DrmSessionEventListener.EventDispatcher.c(f1 as DrmSessionEventListener.EventDispatcher, f2 as DrmSessionEventListener, f3) }
            7 -> { GeckoRuntime.a(f1 as GeckoRuntime, f2 as GeckoResult<*>, f3) }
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
            else -> { ((f1 as ElsaBexState).runnable as ActivityRunnable).dispatch(f3, f2) }
        }
    }
}
