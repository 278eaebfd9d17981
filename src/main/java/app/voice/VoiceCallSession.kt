package app.voice

import android.util.Log
import com.example.ava.services.VoiceSatelliteService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * An intercom call with [devices]: the session screen's outgoing call, which [start] places through
 * the intercom (ringback until they answer), or the call card's call with the peer that rang.
 * [stop] hangs up. [onStarted] runs once the call went out, [onBusy] when the intercom does not
 * run or could not place it.
 */
class VoiceCallSession(
    private val scope: CoroutineScope,
    private val localDeviceId: String,
    private val deviceName: String?,
    private val devices: List<VoiceDevice>,
    private val onStarted: () -> Unit,
    private val onBusy: () -> Unit,
) {
    /** A session is a call (the intercom's other type, a voice message, is no session). */
    val type: ActionType get() = ActionType.Call

    /** The names of the other side, as the call card shows them. */
    val callerName: String get() = devices.joinToString(", ") { it.name }

    fun start() {
        val intercom = VoiceSatelliteService.instance?.intercom ?: return onBusy()
        scope.launch {
            val session = with(VoiceStreamStarter()) {
                startVoiceStream(0, ActionType.Call, localDeviceId, deviceName ?: intercom.deviceName, devices)
            }
            Log.d("VoiceCallSession", "call to ${devices.map { it.id }} session=$session")
            if (session != null) onStarted() else onBusy()
        }
    }

    fun stop() {
        val intercom = VoiceSatelliteService.instance?.intercom ?: return
        intercom.launch { intercom.hangUp() }
    }
}
