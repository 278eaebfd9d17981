package velravo

import android.content.Context
import com.example.ava.settings.VelravoSettings
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The synced multi-room audio (Velravo) manager: it runs the client that connects to the server
 * the settings name, and holds whether synced playback runs, its volume and mute, and its shuffle
 * and repeat mode. The satellite service creates it while the Velravo setting is enabled.
 */
class VelravoManager(@JvmField val context: Context) {
    val playbackActive = MutableStateFlow(false)
    val shuffle = MutableStateFlow(false)
    val repeatMode = MutableStateFlow("off")
    val enabled = MutableStateFlow(false)
    /** The stream volume in percent (0 to 100). */
    val volume = MutableStateFlow(100)
    @Volatile var isMuted = false
    @Volatile var client: VelravoClient? = null

    /** Starts with the volume and mute of [settings] and connects to its server, named [name]. */
    fun start(settings: VelravoSettings, clientId: String, name: String) {
        enabled.value = true
        volume.value = settings.volume.coerceIn(0, 100)
        isMuted = settings.muted
        if (settings.serverUrl.isBlank()) return
        val newClient = VelravoClient(context, this, settings.serverUrl, clientId, name)
        client = newClient
        applyGain()
        newClient.connect()
    }

    fun stop() {
        enabled.value = false
        client?.disconnect("stopped")
        client = null
        playbackActive.value = false
    }

    fun stopPlayback() {
        playbackActive.value = false
    }

    /** Synced playback's shuffle and repeat mode; a null one stays as it is. */
    fun setRepeatMode(shuffle: Boolean?, repeat: String?) {
        shuffle?.let { this.shuffle.value = it }
        repeat?.let { repeatMode.value = it }
    }

    /** Sets the stream volume; one set here on the device ([fromUser]) is reported to the server. */
    fun setStreamVolume(percent: Int, fromUser: Boolean) {
        volume.value = percent.coerceIn(0, 100)
        applyGain()
        if (fromUser) client?.sendState()
    }

    /** Mutes or unmutes the stream; one set here on the device ([fromUser]) is reported to the server. */
    fun setMuted(muted: Boolean, fromUser: Boolean) {
        isMuted = muted
        applyGain()
        if (fromUser) client?.sendState()
    }

    /** The stream's gain: the volume, the device volume left to the system, no duck, and the mute. */
    fun gain(): PlaybackGain = PlaybackGain(volume.value / 100f, 1f, 1f, isMuted)

    private fun applyGain() {
        client?.writer?.filter = gain()
    }
}
