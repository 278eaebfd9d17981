/*
 * Shares one AudioAttributes value, built once when the class loads, that marks playback as media
 * usage with music content.
 */
package velravo;

import android.media.AudioAttributes;

public abstract class AudioConstants {
    public static final AudioAttributes attributes =
        new AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build();
}
