package com.example.ava.services

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.TextureView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import app.ava.work.HaManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A camera entity's live stream from Home Assistant: HA's HLS playlist for the entity (websocket command
 * camera/stream) played by media3's HLS player into [surface].
 */
class HaCameraHlsPlayer(val context: Context, val entityId: String, val surface: TextureView) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var job: Job? = null
    var player: ExoPlayer? = null
    /** The playlist HA gave for the stream. */
    var streamUrl: String? = null

    companion object {
        private const val TAG = "HaCameraHlsPlayer"

        /** Asks HA for the entity's stream and plays it; nothing plays while HA gives none. */
        @JvmStatic
        fun startPlayback(hls: HaCameraHlsPlayer) {
            if (hls.player != null || hls.job?.isActive == true) return
            val api = HaManager.instance?.remoteApi ?: return
            hls.job = hls.scope.launch {
                val path = api.sendCommand("camera/stream", mapOf("entity_id" to hls.entityId))
                    ?.optJSONObject("result")?.optString("url")?.takeIf { it.isNotBlank() }
                if (path == null) {
                    Log.w(TAG, "no stream for ${hls.entityId}")
                    return@launch
                }
                val url = if (Uri.parse(path).isAbsolute) path else api.serverUrl.trim().trimEnd('/') + path
                hls.streamUrl = url
                val source = HlsMediaSource.Factory(DefaultHttpDataSource.Factory()).createMediaSource(MediaItem.fromUri(url))
                val player = ExoPlayer.Builder(hls.context).build()
                player.setVideoTextureView(hls.surface)
                player.volume = 0f
                player.repeatMode = Player.REPEAT_MODE_OFF
                player.setMediaSource(source)
                player.playWhenReady = true
                player.prepare()
                hls.player = player
            }
        }

        @JvmStatic
        fun stopPlayback(hls: HaCameraHlsPlayer) {
            hls.job?.cancel()
            hls.player?.release()
            hls.player = null
        }
    }
}
