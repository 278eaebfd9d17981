/*
 * Connects an AudioPlayer to a media player entity. Listing requests get a descriptor. Commands
 * addressed to key 0 go to player.handleCommand. getStateFlow merges the player's state, volume
 * and mute flows into one stream of MediaPlayerStateResponse messages.
 */
package app.entity

import api.messages.MediaPlayerState
import app.voice2.AudioPlayer
import com.example.esphomeproto.api.ListEntitiesMediaPlayerResponse
import com.example.esphomeproto.api.ListEntitiesRequest
import com.example.esphomeproto.api.MediaPlayerCommandRequest
import com.example.esphomeproto.api.MediaPlayerStateResponse
import com.google.protobuf.MessageLite
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import player.State

class MediaPlayerEntity(
    val objectId: String,
    val player: AudioPlayer
) : Entity {
    /**
     * Fixed at 0. The listing clears the key field, and a cleared protobuf integer reads back as
     * 0, so commands for this entity match this value.
     */
    override val key: Int
        get() = 0

    override fun handleMessage(message: MessageLite): Flow<MessageLite> = flow {
        if (message is ListEntitiesRequest)
            emit(
                ListEntitiesMediaPlayerResponse.newBuilder()
                    .setName(objectId)
                    .applyDefaultObjectId()
                    .clearKey()
                    .applySupportsPause()
                    .applyDefaultFeatureFlags()
                    .build()
            )
        else if (message is MediaPlayerCommandRequest && message.key == key)
            player.handleCommand(message)
    }

    /**
     * combine emits nothing until all three flows have produced a value. After that, it emits a
     * new response whenever any one of them changes, carrying the latest values of the other two.
     */
    override fun getStateFlow(): Flow<MessageLite> =
        combine(
            player.effectiveState,
            player.effectiveVolume,
            player.effectiveMute
        ) { playerState, volume, muted ->
            MediaPlayerStateResponse.newBuilder().run {
                clearState()
                // The when has no else branch, so it must cover every State case to compile.
                setState(
                    when (playerState) {
                        State.Playing -> MediaPlayerState.MEDIA_PLAYER_STATE_PLAYING
                        State.Paused -> MediaPlayerState.MEDIA_PLAYER_STATE_PAUSED
                        State.Idle -> MediaPlayerState.MEDIA_PLAYER_STATE_IDLE
                    }
                )
                setVolume(volume)
                setMuted(muted)
                build()
            }
        }
}
