package velravo

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The synced multi-room audio (Velravo) manager. So far it holds only what the built files ask of
 * it: whether synced playback runs, and stopping it. Its client, discovery and player are not
 * written yet, so nothing creates it.
 */
class VelravoManager {
    val playbackActive = MutableStateFlow(false)

    fun stopPlayback() {
        playbackActive.value = false
    }
}
