package app.voice

import android.content.Context
import android.os.Handler
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/** Plays a sound (an asset:/// or file URI) over and over on [handler]'s thread, until [stop]. */
class CuePlayer(private val context: Context, private val handler: Handler) {
    private var player: ExoPlayer? = null
    @Volatile var playing = false
        private set

    fun playSound(uri: String) {
        playing = true
        handler.post {
            if (!playing) return@post
            player = ExoPlayer.Builder(context).setLooper(handler.looper).build().apply {
                repeatMode = Player.REPEAT_MODE_ONE
                setMediaItem(MediaItem.fromUri(uri))
                prepare()
                play()
            }
        }
    }

    fun stop() {
        playing = false
        handler.post {
            player?.release()
            player = null
        }
    }
}
