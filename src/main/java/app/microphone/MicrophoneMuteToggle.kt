package app.microphone

import com.example.ava.services.VoiceSatelliteService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The sidebar's microphone switch: on mutes the running satellite's microphone. */
class MicrophoneMuteToggle(private val scope: CoroutineScope, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(muted: Boolean) {
        val service = VoiceSatelliteService.instance ?: return
        scope.launch { service.microphoneSettingsStore.muted.set(muted) }
    }
}
