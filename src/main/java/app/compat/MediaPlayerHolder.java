/*
 * Wraps one MediaPlayer reference that is fixed at construction and never replaced.
 */
package app.compat;

import android.media.MediaPlayer;

public final class MediaPlayerHolder {
    public final MediaPlayer player;

    public MediaPlayerHolder(MediaPlayer mediaPlayer) {
        this.player = mediaPlayer;
    }
}
