package app.voice2

import androidx.media3.exoplayer.ExoPlayer
import api.messages.MediaPlayerCommand
import com.example.ava.settings.PlayerSettingsStore
import com.example.esphomeproto.api.MediaPlayerCommandRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import player.State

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
    /** The HA media player entity mirrored here (haMediaPlayerEntity). */
    var entityId = ""
    /** The current item's id, to match items against; [tokenMode] matches ignoring case. */
    var tokenProvider: (() -> Any?)? = null
    var tokenMode = false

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
    /** The overlay must be told the whole mirror again; kind 12 of app.dispatch.TaskDispatcher clears it and runs [refresh]. */
    @Volatile var needsRefresh = false

    // The satellite's own output, which the device API's media player entity reports and Home
    // Assistant's media player commands drive: media plays through the reply player's session,
    // and the player settings keep its volume and mute.
    private var output: VoiceSatelliteAudioPlayer.Session? = null
    private var outputSettings: PlayerSettingsStore? = null
    private val outputState = MutableStateFlow(State.Idle)
    val effectiveState: StateFlow<State> get() = outputState
    val effectiveVolume: Flow<Float> get() = outputSettings?.volume ?: flowOf(1f)
    val effectiveMute: Flow<Boolean> get() = outputSettings?.muted ?: flowOf(false)

    /** Asks Home Assistant's mirrored player to play (true) or pause; a resume frame passes itself as [continuation]. */
    fun update(play: Boolean, continuation: kotlin.coroutines.Continuation<Any?>): Any? = (suspend {
        app.ava.work.HaManager.instance?.callService(if (play) "media_player.media_play" else "media_player.media_pause", entityId, emptyMap())
    }).startCoroutineUninterceptedOrReturn(continuation)

    fun attach(session: VoiceSatelliteAudioPlayer.Session, settings: PlayerSettingsStore) {
        output = session
        outputSettings = settings
    }

    /**
     * Home Assistant's media player command: a volume, a URL to play, then play, pause, stop, mute
     * or unmute. Play, pause and stop act only on what a command started, not on a voice reply.
     */
    suspend fun handleCommand(command: MediaPlayerCommandRequest) {
        val session = output ?: return
        val settings = outputSettings ?: return
        if (command.hasVolume) {
            settings.volume.set(command.volume)
            if (!settings.muted.get()) session.setVolume(command.volume)
        }
        if (command.hasMediaUrl) {
            session.engine.onPlaybackEnded = { outputState.value = State.Idle }
            session.playUrl(command.mediaUrl)
            outputState.value = State.Playing
        }
        if (!command.hasCommand) return
        when (command.command) {
            MediaPlayerCommand.MEDIA_PLAYER_COMMAND_PLAY -> if (outputState.value == State.Paused) {
                onPlayer(session) { it.play() }
                outputState.value = State.Playing
            }
            MediaPlayerCommand.MEDIA_PLAYER_COMMAND_PAUSE -> if (outputState.value == State.Playing) {
                onPlayer(session) { it.pause() }
                outputState.value = State.Paused
            }
            MediaPlayerCommand.MEDIA_PLAYER_COMMAND_STOP -> if (outputState.value != State.Idle) {
                session.engine.onPlaybackEnded = null
                onPlayer(session) { it.stop() }
                outputState.value = State.Idle
            }
            MediaPlayerCommand.MEDIA_PLAYER_COMMAND_MUTE -> {
                session.setVolume(0f)
                settings.muted.set(true)
            }
            MediaPlayerCommand.MEDIA_PLAYER_COMMAND_UNMUTE -> {
                session.setVolume(settings.volume.get())
                settings.muted.set(false)
            }
            else -> Unit
        }
    }

    /** The satellite's own output as the player of a sound (null before it is attached). */
    val ttsPlayer: VoiceSatelliteAudioPlayer.Session? get() = output

    /** Sets the volume (0 to 1) of the satellite's own output, which Home Assistant's media player plays through. */
    fun setVolume(volume: Float) {
        output?.setVolume(volume)
    }

    /** The session's ExoPlayer lives on the main looper. */
    private suspend fun onPlayer(session: VoiceSatelliteAudioPlayer.Session, action: (ExoPlayer) -> Unit) =
        withContext(Dispatchers.Main) { session.engine.exoPlayer?.let(action) }

    /** Tells the media overlay each mirrored value again, through the callbacks. */
    fun refresh() {
        titleCallback?.invoke(titleName)
        artistCallback?.invoke(artistName)
        albumCallback?.invoke(albumName)
        durationCallback?.invoke(duration)
        positionCallback?.invoke(position)
        shuffleCallback?.invoke(shuffleState.value)
        repeatCallback?.invoke(repeatState.value)
        volumeCallback?.invoke(volumeState.value)
    }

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
