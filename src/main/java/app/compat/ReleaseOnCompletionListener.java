/*
 * Frees a MediaPlayer as soon as it finishes playing, so a player it is attached to cannot be
 * replayed after completion.
 */
package app.compat;

import android.media.MediaPlayer;

public final class ReleaseOnCompletionListener
implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        try {
            mediaPlayer.release();
        }
        catch (Exception e) {
            // release failures are ignored
        }
    }
}
