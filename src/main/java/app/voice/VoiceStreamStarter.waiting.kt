package app.voice

// Members of VoiceStreamStarter moved here unchanged, out of the build: sendVoiceMessage is the call
// video's toggle (VoiceVideoState.sendMessage starts VoiceVideoStartCoroutine's camera stream to the
// peers, or stops it), which needs VoiceSatelliteService.startVoiceCallVideo, not written; rebindVelravo
// waits on velravo.ConnectionRegistry and VelravoManager.retryInboundBind.

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import velravo.ConnectionRegistry
import velravo.PortProbe
import velravo.VelravoManager

suspend fun VoiceStreamStarter.rebindVelravo(
    mgr: VelravoManager,
    port: Int,
    name: String,
    ref: Ref.ObjectRef<ConnectionRegistry?>,
    ok: Ref.BooleanRef) {
    ref.element?.let(ConnectionRegistry::stop)
    // When ok is false, the old registry is stopped but no rebind is tried.
    ok.element || return
    // An occupied port is only logged; the bind is retried regardless.
    if (!PortProbe.waitForPort(port)) {
        Log.e("VelravoManager", "Port $port still occupied after BindException stop")
    }
    VelravoManager.retryInboundBind(mgr, port, name)
}
suspend fun VoiceStreamStarter.sendVoiceMessage(
    context: Context,
    port: Int,
    name: String,
    items: List<VoiceDevice>,
    masterEnabled: MutableState<Boolean>,
) { VoiceVideoState.sendMessage(context, !masterEnabled.value, port, name, items) }
