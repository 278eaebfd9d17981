/*
 * Captures every argument of one DetailOverlay call, from text and artwork to callbacks and flags,
 * so the overlay can be replayed by invoking this with a composer. The constructor stores its
 * arguments under field names that differ from some parameter names. invoke passes the fields back
 * to DetailOverlay in constructor order, followed by the composer and three int values.
 */
package app.voice.ui;

import android.graphics.Bitmap;
import app.lyrics.LyricsSource;
import L5.a_2;
import L5.c_2;
import L5.e_2;
import q0.T0_2;
import q0.m_2;
import q0.x;
import w5.y_2;

import java.util.List;

/**
 * Re-invokes {@link LayoutMetricsKt#DetailOverlay} with the captured arguments;
 * both modes do the same.
 */
public final class ScreenBinder implements e_2 {
    /**
     * Chooses a switch branch in invoke, but both branches make the identical call, so its value
     * has no visible effect here.
     */
    public final int mode;
    public final DetailOverlayMetrics listener;
    public final String title;
    public final String subtitle;
    public final String label;
    public final Bitmap artwork;
    public final List items;
    public final LyricsSource metadata;
    public final String artist;
    public final String album;
    public final boolean expanded;
    public final a_2 onPlay;
    public final boolean shuffled;
    public final long positionMillis;
    public final T0_2 repeatMode;
    public final long durationMillis;
    public final String uri;
    public final boolean selected;
    public final a_2 onNext;
    public final a_2 onPrevious;
    public final a_2 onSeek;
    public final a_2 onStop;
    public final a_2 onRefresh;
    public final c_2 onSelect;
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    public final boolean flag4;
    public final boolean flag5;
    public final boolean flag6;
    public final float scale;
    public final int flags;
    public final int contentFlags;

    /**
     * Parameter and field names differ: clickAction becomes onPlay, mutableState becomes
     * repeatMode, clickAction2 to clickAction4 become onNext, onPrevious and onSeek, and f becomes
     * scale; keep this mapping when adding a call site.
     */
    public ScreenBinder(DetailOverlayMetrics listener, String title, String subtitle, String label, Bitmap bitmap, List items, LyricsSource metadata, String artist, String album, boolean expanded, a_2 clickAction, boolean shuffled, long positionMillis, T0_2 mutableState, long durationMillis, String uri, boolean selected, a_2 clickAction2, a_2 clickAction3, a_2 clickAction4, a_2 onStop, a_2 onRefresh, c_2 onSelect, boolean flag1, boolean flag2, boolean flag3, boolean flag4, boolean flag5, boolean flag6, float f, int i, int flags, int contentFlags, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.artwork = bitmap;
        this.items = items;
        this.metadata = metadata;
        this.artist = artist;
        this.album = album;
        this.expanded = expanded;
        this.onPlay = clickAction;
        this.shuffled = shuffled;
        this.positionMillis = positionMillis;
        // Only the T0_2 reference is kept, and DetailOverlay receives that same object, so it sees
        // whatever the object holds at replay time.
        this.repeatMode = mutableState;
        this.durationMillis = durationMillis;
        this.uri = uri;
        this.selected = selected;
        this.onNext = clickAction2;
        this.onPrevious = clickAction3;
        this.onSeek = clickAction4;
        this.onStop = onStop;
        this.onRefresh = onRefresh;
        this.onSelect = onSelect;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.flag5 = flag5;
        this.flag6 = flag6;
        this.scale = f;
        this.flags = flags;
        this.contentFlags = contentFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        m_2 composer = (m_2) obj;
        switch (mode) {
            case 0:
                ((Integer) obj2).intValue();
                // The first changed value is x.F of the fixed 1 and the second is x.F of flags,
                // while contentFlags is passed raw; the second argument must be a non-null Integer
                // to unbox, and its value does not reach DetailOverlay.
                int changed = x.F(1);
                int changed2 = x.F(this.flags);
                // Every captured field goes back in the order it was stored, ending with scale
                // just before the composer.
                LayoutMetricsKt.DetailOverlay(this.listener, this.title, this.subtitle, this.label, this.artwork, this.items, this.metadata, this.artist, this.album, this.expanded, this.onPlay, this.shuffled, this.positionMillis, this.repeatMode, this.durationMillis, this.uri, this.selected, this.onNext, this.onPrevious, this.onSeek, this.onStop, this.onRefresh, this.onSelect, this.flag1, this.flag2, this.flag3, this.flag4, this.flag5, this.flag6, this.scale, composer, changed, changed2, this.contentFlags);
                return y_2.a;
            default:
                ((Integer) obj2).intValue();
                int changed3 = x.F(1);
                int changed4 = x.F(this.flags);
                LayoutMetricsKt.DetailOverlay(this.listener, this.title, this.subtitle, this.label, this.artwork, this.items, this.metadata, this.artist, this.album, this.expanded, this.onPlay, this.shuffled, this.positionMillis, this.repeatMode, this.durationMillis, this.uri, this.selected, this.onNext, this.onPrevious, this.onSeek, this.onStop, this.onRefresh, this.onSelect, this.flag1, this.flag2, this.flag3, this.flag4, this.flag5, this.flag6, this.scale, composer, changed3, changed4, this.contentFlags);
                return y_2.a;
        }
    }
}
