/*
 * Captures twenty-five values for LayoutMetricsKt.lyricsFocusSection and replays them when invoked
 * with a q0.m_2 composer and an Integer. Both switch branches make the same call with q0.x.F(1),
 * so the stored variant does not change what is passed.
 */
package app.voice.ui;

import android.graphics.Bitmap;

import app.lyrics.LyricsSource;

import java.util.List;

public final class ListingLaunchAction implements L5.e_2 {
    public final int variant;
    public final PlayerDisplayMetrics metrics;
    public final String scale;
    public final String tab;
    public final String distance;
    public final Bitmap bitmap;
    public final List items;
    public final LyricsSource lyricSource;
    public final String value;
    public final String offset;
    public final boolean wrapTitle;
    public final L5.a_2 onPlay;
    public final boolean showArtist;
    public final long vocalLevel;
    public final q0.T0_2 elevation;
    public final long height;
    public final String label;
    public final boolean showLabel;
    public final L5.a_2 onPrevious;
    public final L5.a_2 onNext;
    public final L5.a_2 onShare;
    public final L5.a_2 onQueue;
    public final L5.a_2 onDismiss;
    /**
     * Unlike the five L5.a_2 callbacks, onSettings is an L5.c_2, so it can't be swapped with them
     * without a compile error.
     */
    public final L5.c_2 onSettings;
    public final boolean expanded;
    public final boolean compact;

    /**
     * Parameter order must match that of lyricsFocusSection. Several neighbours share a type, so a
     * swap compiles but wires the wrong value or callback: scale, tab and distance are all String,
     * value and offset are both String, and onPrevious through onDismiss are all L5.a_2.
     */
    public ListingLaunchAction(PlayerDisplayMetrics metrics, String scale, String tab, String distance, Bitmap bitmap, List items, LyricsSource lyricSource, String value, String offset, boolean wrapTitle, L5.a_2 onPlay, boolean showArtist, long vocalLevel, q0.T0_2 elevation, long height, String label, boolean showLabel, L5.a_2 onPrevious, L5.a_2 onNext, L5.a_2 onShare, L5.a_2 onQueue, L5.a_2 onDismiss, L5.c_2 onSettings, boolean expanded, boolean compact, int flags, int variant) {
        this.variant = variant;
        this.metrics = metrics;
        this.scale = scale;
        this.tab = tab;
        this.distance = distance;
        this.bitmap = bitmap;
        this.items = items;
        this.lyricSource = lyricSource;
        this.value = value;
        this.offset = offset;
        this.wrapTitle = wrapTitle;
        this.onPlay = onPlay;
        this.showArtist = showArtist;
        this.vocalLevel = vocalLevel;
        this.elevation = elevation;
        this.height = height;
        this.label = label;
        this.showLabel = showLabel;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onShare = onShare;
        this.onQueue = onQueue;
        this.onDismiss = onDismiss;
        this.onSettings = onSettings;
        this.expanded = expanded;
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                q0.m_2 composer = (q0.m_2) obj;
                ((Integer) obj2).intValue();
                int update = q0.x.F(1);
                // The composer comes from the first invoke argument by cast, so a value that is
                // not a q0.m_2 throws ClassCastException before lyricsFocusSection is called.
                LayoutMetricsKt.lyricsFocusSection(this.metrics, this.scale, this.tab, this.distance, this.bitmap, this.items, this.lyricSource, this.value, this.offset, this.wrapTitle, this.onPlay, this.showArtist, this.vocalLevel, this.elevation, this.height, this.label, this.showLabel, this.onPrevious, this.onNext, this.onShare, this.onQueue, this.onDismiss, this.onSettings, this.expanded, this.compact, composer, update);
                return w5.y_2.a;
            default:
                q0.m_2 composer2 = (q0.m_2) obj;
                ((Integer) obj2).intValue();
                int update2 = q0.x.F(1);
                LayoutMetricsKt.lyricsFocusSection(this.metrics, this.scale, this.tab, this.distance, this.bitmap, this.items, this.lyricSource, this.value, this.offset, this.wrapTitle, this.onPlay, this.showArtist, this.vocalLevel, this.elevation, this.height, this.label, this.showLabel, this.onPrevious, this.onNext, this.onShare, this.onQueue, this.onDismiss, this.onSettings, this.expanded, this.compact, composer2, update2);
                return w5.y_2.a;
        }
    }
}
