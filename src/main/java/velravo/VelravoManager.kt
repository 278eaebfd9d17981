package velravo

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The synced multi-room audio (Velravo) manager. So far it holds only what the built files ask of
 * it: whether synced playback runs, stopping it, and its shuffle and repeat mode. Its client,
 * discovery and player are not written yet, so nothing creates it.
 */
class VelravoManager {
    val playbackActive = MutableStateFlow(false)
    val shuffle = MutableStateFlow(false)
    val repeatMode = MutableStateFlow("off")

    fun stopPlayback() {
        playbackActive.value = false
    }

    /** Synced playback's shuffle and repeat mode; a null one stays as it is. */
    fun setRepeatMode(shuffle: Boolean?, repeat: String?) {
        shuffle?.let { this.shuffle.value = it }
        repeat?.let { repeatMode.value = it }
    }
}
