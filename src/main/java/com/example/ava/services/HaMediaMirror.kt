package com.example.ava.services

import android.media.AudioManager
import android.os.SystemClock
import app.connection.ConnectionType
import app.voice2.AudioPlayer
import app.voice2.Listening
import app.voice2.Processing
import app.voice2.Responding
import app.voice2.SatelliteController
import com.example.esphomeproto.api.HomeAssistantStateResponse
import com.example.esphomeproto.api.SubscribeHomeAssistantStatesRequest
import com.google.protobuf.MessageLite
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The HA media player's state and the attributes that the media mirror (EntityStateUpdater) reads. */
private val HA_MEDIA_ATTRIBUTES = listOf(
    "", "media_title", "media_artist", "media_album_name", "entity_picture", "media_duration", "media_position",
    "media_position_updated_at", "shuffle", "repeat", "volume_level",
)

/**
 * Home Assistant's state messages over the device API: its request for the states the device
 * follows is answered with the media player entity's state and attributes, and each state it
 * then sends goes to the satellite's consumers.
 */
internal fun VoiceSatelliteService.handleHaStateMessage(satellite: SatelliteController, message: MessageLite) {
    when (message) {
        is SubscribeHomeAssistantStatesRequest -> satellite.scope.launch {
            val entity = satelliteSettingsStore.get().haMediaPlayerEntity
            satellite.audioPlayer.entityId = entity
            if (entity.isNotBlank()) HA_MEDIA_ATTRIBUTES.forEach { satellite.fetchAttribute(entity, it) }
        }
        is HomeAssistantStateResponse ->
            VoiceSatelliteService.applyHaEntityState(ConnectionType.ELSABEX, message.entityId, message.attribute, message.state)
    }
}

/**
 * Hands the HA media mirror's changes to the media overlay, each in the order EntityStateUpdater
 * reports them (the push runs at once, up to its first suspension).
 */
internal fun VoiceSatelliteService.followHaMediaMirror(satellite: SatelliteController) {
    val player = satellite.audioPlayer
    val sync = { pushMediaOverlaySnapshot(satellite) }
    fun push(block: suspend () -> Unit) {
        satellite.scope.launch(start = CoroutineStart.UNDISPATCHED) { block() }
    }
    player.playRequestCallback = { _, _ -> sync() }
    player.titleCallback = { push { pushTitleMetadata(it, player, null) } }
    player.artistCallback = { push { pushArtistMetadata(it) } }
    player.albumCallback = { push { pushAlbumMetadata(it) } }
    player.pictureCallback = { pushHaCover(it, player) }
    player.positionCallback = { push { refreshHaOverlayProgress() } }
    player.positionUpdatedCallback = { push { refreshHaOverlayProgressNow() } }
    player.durationCallback = { push { pushDurationProgress(it) } }
    player.shuffleCallback = { push { pushShuffle(it, player) } }
    player.repeatCallback = { push { pushRepeatMode(it, player) } }
    player.volumeCallback = { push { applyVolumeFollow(it) } }
    satellite.scope.launch { player.isPlayingState.collect { sync() } }
}

/** Pushes the HA media mirror's state as it stands now to the media overlay (a no-op while no satellite runs). */
fun VoiceSatelliteService.pushMediaOverlaySnapshot(satellite: SatelliteController? = _voiceSatellite.value) {
    val player = satellite?.audioPlayer ?: return
    syncHaPlaybackState(
        player.isPlayingState.value, player.titleName, player,
        player.titleName.isNotEmpty() || player.artistName.isNotEmpty(), satellite.entityPicture,
        player.artistName, player.albumName, haPositionMs(player), player.duration.takeIf { it > 0L },
    )
}

/** The mirrored position now: while playing it runs on from the last resync. */
private fun haPositionMs(player: AudioPlayer): Long =
    if (player.isPlayingState.value && player.positionRealtimeBase > 0L) {
        player.basePosition + (SystemClock.elapsedRealtime() - player.positionRealtimeBase)
    } else {
        player.position
    }

/** The HA overlay is fed unless synced (Velravo) playback holds the media overlay. */
fun VoiceSatelliteService.shouldPushHaMediaOverlay(): Boolean = !VinylCoverService.isVelravoContentActive()

/** HA plays the very track that the overlay shows from synced playback. */
fun VoiceSatelliteService.isHaPlayingMirrorOfProtocol(title: String): Boolean =
    VinylCoverService.isVelravoContentActive() && title.isNotEmpty() && title == MediaOverlayMemoryCache.get().title

/** Synced playback (Velravo) holds the media overlay, so HA's changes go to it instead. */
fun VoiceSatelliteService.isVelravoBlockingHaMediaOverlay(): Boolean = VinylCoverService.isVelravoContentActive()

/** [entityId] is the HA media player that the overlay's transport controls drive. */
suspend fun VoiceSatelliteService.isHaMirrorEntityForTransport(entityId: String): Boolean =
    entityId.isNotEmpty() && entityId == satelliteSettingsStore.get().haMediaPlayerEntity

/** The media overlay's cover follows the picture of the HA media player that the satellite mirrors. */
fun VoiceSatelliteService.updateVinylCoverCache() {
    val picture = _voiceSatellite.value?.entityPicture.orEmpty()
    if (picture.isNotEmpty()) VinylCoverService.setHaCover(this, picture)
}

/** HA's volume level (0 to 1) becomes the device's media volume. */
fun VoiceSatelliteService.applyHaVolumeLevelToDevice(level: Float) {
    val audioManager = getSystemService(AudioManager::class.java) ?: return
    val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (level.coerceIn(0f, 1f) * max).roundToInt(), 0)
}

/** A voice turn runs (listening, processing or responding). */
val VoiceSatelliteService.isVoiceInteractionActive: Boolean
    get() = _voiceSatellite.value?.state?.value.let { it is Listening || it is Processing || it is Responding }

fun VoiceSatelliteService.cancelHideJob() {
    hideJob?.cancel()
    hideJob = null
}

fun VoiceSatelliteService.pushHaOverlayProgress(player: AudioPlayer) {
    VinylCoverService.updateProgress(this, haPositionMs(player), player.duration.takeIf { it > 0L }, player.isPlayingState.value)
}

/** While HA plays, the overlay's progress is pushed again every second. */
fun VoiceSatelliteService.reconcileHaProgressOverlayTicker(player: AudioPlayer, running: Boolean) {
    if (!running) {
        haProgressTicker?.cancel()
        haProgressTicker = null
    } else if (haProgressTicker?.isActive != true) {
        haProgressTicker = scope.launch {
            while (player.isPlayingState.value) {
                delay(1000L)
                if (shouldPushHaMediaOverlay()) pushHaOverlayProgress(player)
            }
        }
    }
}
