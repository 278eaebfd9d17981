package playback

import android.media.AudioAttributes

/** The audio usage the satellite's streamed replies play under. */
object PlaybackUsage {
    /** Media, as the URL replies' player and the stream type used before API 23. */
    const val current: Int = AudioAttributes.USAGE_MEDIA
}
