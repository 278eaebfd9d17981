/*
 * Captures the 26 arguments of LayoutMetricsKt.ShowMediaOverlay so the overlay can be drawn again
 * with a new composer. invoke unboxes the composer and passes back the stored track text, artwork,
 * playback flags and timings, queue size, callbacks and modifier in constructor order. The fields
 * are final, so new values need a new instance.
 */
package app.voice.ui;

import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerRenderer implements Function2 {
    public final Function0 onNext;

    public final String title;

    public final Function0 onPlayPause;

    public final long position;

    public final boolean isMuted;

    public final boolean isPlaying;

    public final String album;

    public final Function0 onMore;

    public final String artist;

    public final String genre;

    public final float progress;

    public final Function0 onShuffle;

    public final Bitmap artwork;

    public final long bufferedPosition;

    public final boolean shuffle;

    public final Function0 onFavorite;

    public final Modifier modifier;

    public final String url;

    public final long duration;

    public final boolean repeat;

    public final Function0 onRepeat;

    public final Function0 onPrevious;

    /**
     * onSeek and onVolume are Function1 and take one argument; every other callback here is a
     * Function0.
     */
    public final Function1 onSeek;

    public final Function1 onVolume;

    public final int queueSize;

    public final boolean isLive;

    /**
     * Parameter order matches the ShowMediaOverlay call rather than the field declarations;
     * changed is not stored, and redraws use flags derived from 1.
     */
    public PlayerRenderer(String title, Bitmap artwork, String artist, String album, String genre, boolean isPlaying, long position, long duration, float progress, String url, boolean shuffle, boolean repeat, long bufferedPosition, int queueSize, Function0 onPrevious, Function0 onPlayPause, Function0 onNext, Function1 onSeek, Function0 onShuffle, Function0 onRepeat, Function1 onVolume, Function0 onFavorite, Function0 onMore, boolean isLive, boolean isMuted, Modifier modifier, int changed) {

        this.title = title;
        this.artwork = artwork;
        this.artist = artist;
        this.album = album;
        this.genre = genre;
        this.isPlaying = isPlaying;
        this.position = position;
        this.duration = duration;
        this.progress = progress;
        this.url = url;
        this.shuffle = shuffle;
        this.repeat = repeat;
        this.bufferedPosition = bufferedPosition;
        this.queueSize = queueSize;
        this.onPrevious = onPrevious;
        this.onPlayPause = onPlayPause;
        this.onNext = onNext;
        this.onSeek = onSeek;
        this.onShuffle = onShuffle;
        this.onRepeat = onRepeat;
        this.onVolume = onVolume;
        this.onFavorite = onFavorite;
        this.onMore = onMore;
        this.isLive = isLive;
        this.isMuted = isMuted;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        ((Integer) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The call is positional over many neighbours of the same type, so a reorder still
        // compiles but routes values to the wrong parameters. These include the five Strings
        // title, artist, album, genre and url, the longs position, duration and bufferedPosition,
        // five booleans and seven Function0 callbacks.
        LayoutMetricsKt.ShowMediaOverlay(this.title, this.artwork, this.artist, this.album, this.genre, this.isPlaying, this.position, this.duration, this.progress, this.url, this.shuffle, this.repeat, this.bufferedPosition, this.queueSize, this.onPrevious, this.onPlayPause, this.onNext, this.onSeek, this.onShuffle, this.onRepeat, this.onVolume, this.onFavorite, this.onMore, this.isLive, this.isMuted, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
