package app.voice2

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The satellite's mirror of the Home Assistant media player it follows (haMediaPlayerEntity):
 * what plays, where the position stands and the player's modes, as EntityStateUpdater reports
 * them; each callback tells the media overlay of one change.
 */
class AudioPlayer {
    private val playing = MutableStateFlow(false)
    val isPlayingState: StateFlow<Boolean> get() = playing

    var titleName = ""
    var artistName = ""
    var albumName = ""
    /** Length of the item in ms (0 unknown). */
    var duration = 0L
    /** Position in ms at [positionRealtimeBase] (elapsedRealtime) and as last set. */
    var position = 0L
    var basePosition = 0L
    var positionRealtimeBase = 0L
    var lastPositionRealtime = 0L
    var positionLockUntil = 0L
    /** When HA last updated the position (epoch ms). */
    var positionUpdatedAt = 0L
    val shuffleState = MutableStateFlow(false)
    val repeatState = MutableStateFlow("off")
    val volumeState = MutableStateFlow(1f)

    var titleCallback: ((String) -> Unit)? = null
    var artistCallback: ((String) -> Unit)? = null
    var albumCallback: ((String) -> Unit)? = null
    var durationCallback: ((Long) -> Unit)? = null
    var positionCallback: ((Long) -> Unit)? = null
    var positionUpdatedCallback: ((Long) -> Unit)? = null
    var shuffleCallback: ((Boolean) -> Unit)? = null
    var repeatCallback: ((String) -> Unit)? = null
    var volumeCallback: ((Float) -> Unit)? = null
    var pictureCallback: ((String) -> Unit)? = null
    /** (play, fromHa): HA's player plays something the overlay should show. */
    var playRequestCallback: ((Boolean, Boolean) -> Unit)? = null

    fun setPlaying(isPlaying: Boolean) {
        playing.value = isPlaying
    }

    /** The player went away (unavailable, unknown): nothing plays and no item is known. */
    fun reset() {
        playing.value = false
        titleName = ""
        artistName = ""
        albumName = ""
        duration = 0L
        position = 0L
        basePosition = 0L
        positionRealtimeBase = 0L
        lastPositionRealtime = 0L
        positionLockUntil = 0L
        positionUpdatedAt = 0L
    }
}
