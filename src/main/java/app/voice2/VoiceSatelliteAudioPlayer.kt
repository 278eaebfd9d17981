package app.voice2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.audio.AudioProcessor
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink
import app.audio2.GainAudioProcessor

/**
 * The satellite's reply player: a URL reply (the TTS file Home Assistant serves) plays through a
 * media3 ExoPlayer held by [session]; the state machine sets the session's callbacks per reply.
 */
class VoiceSatelliteAudioPlayer(val context: Context) {
    val session = Session(context)

    fun isPlaying(): Boolean = session.playing

    /** Stops the URL reply (the player is released). */
    fun stopPlayback() = session.release()

    fun stop() = stopPlayback()

    /** The ExoPlayer of the reply, created on first use on the main looper. */
    class Engine(private val context: Context) {
        var exoPlayer: ExoPlayer? = null
        var onPlaybackEnded: (() -> Unit)? = null
        /** The reply volume, 0 to 1, kept for players created later. */
        var volume = 1f
            set(value) {
                field = value
                exoPlayer?.volume = value
            }

        fun player(listener: Player.Listener): ExoPlayer =
            exoPlayer ?: ExoPlayer.Builder(context, GainRenderersFactory(context)).setLooper(Looper.getMainLooper()).build().also {
                it.addListener(listener)
                it.volume = volume
                exoPlayer = it
            }

        fun isPlaying(): Boolean = exoPlayer?.isPlaying == true

        fun isBuffering(): Boolean = exoPlayer?.playbackState == Player.STATE_BUFFERING

        fun positionMs(): Long = exoPlayer?.currentPosition ?: 0L

        fun release() {
            exoPlayer?.release()
            exoPlayer = null
        }
    }

    /** Renderers whose audio passes the Home Assistant equalizer ([GainAudioProcessor]) on its way out. */
    class GainRenderersFactory(context: Context) : DefaultRenderersFactory(context) {
        override fun buildAudioSink(context: Context, enableFloatOutput: Boolean, enableAudioTrackPlaybackParams: Boolean): AudioSink =
            DefaultAudioSink.Builder(context).setAudioProcessors(arrayOf<AudioProcessor>(GainAudioProcessor())).build()
    }

    class Session(context: Context) : Player.Listener {
        val engine = Engine(context)
        private val main = Handler(Looper.getMainLooper())
        @Volatile
        var playing = false
        var onPlaying: (() -> Unit)? = null
        var onStreamShow: (() -> Unit)? = null
        var onStreamSubtitle: (() -> Unit)? = null
        var onStreamHide: (() -> Unit)? = null
        var onPcmStreamActive: (() -> Unit)? = null
        var onCompletion: (() -> Unit)? = null
        /** Told each time a URL starts playing, before [onPlaying] (the satellite's, set once). */
        var onStarted: (() -> Unit)? = null
        private val subtitle = StringBuilder()

        fun playUrl(url: String) {
            main.post {
                val player = engine.player(this)
                player.setMediaItem(MediaItem.fromUri(url))
                player.prepare()
                player.play()
            }
        }

        /** Plays [url] as a sound; [onDone] runs as it ends. */
        fun play(url: String, onDone: () -> Unit) {
            engine.onPlaybackEnded = onDone
            playUrl(url)
        }

        fun setVolume(volume: Float) {
            main.post { engine.volume = volume }
        }

        fun resetStreamSubtitleAccumulator() {
            subtitle.setLength(0)
        }

        fun release() {
            playing = false
            main.post { engine.release() }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                onStarted?.invoke()
                onPlaying?.invoke()
                onStreamShow?.invoke()
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_ENDED) finish()
        }

        override fun onPlayerError(error: PlaybackException) {
            Log.w("VoiceSatelliteAudioPlayer", "reply playback failed", error)
            finish()
        }

        /** Playback ended: the one-shot end callback first, then the reply's completion. */
        private fun finish() {
            playing = false
            val ended = engine.onPlaybackEnded
            engine.onPlaybackEnded = null
            ended?.invoke()
            onStreamHide?.invoke()
            val completion = onCompletion
            onCompletion = null
            completion?.invoke()
        }
    }
}
