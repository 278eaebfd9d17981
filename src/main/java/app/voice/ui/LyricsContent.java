/*
 * Deferred call that holds every argument of LayoutMetricsKt.LyricLineContent and, when invoked
 * with a composer, replays that call with the same values. The two int change words go through
 * RecomposeScopeImplKt.updateChangedFlags first, with the lowest bit of the first word forced on
 * before conversion.
 */
package app.voice.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.functions.ActionHandler;
import app.lyrics.LyricsSource;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LyricsContent implements Function2 {
    public final List lines;
    public final LyricsSource lyricsSource;
    public final int activeIndex;
    public final DetailOverlayMetrics metrics;
    public final int layoutMode;
    public final String label;
    public final boolean enabled;
    public final long timestamp;
    public final boolean active;
    public final int state;
    public final long startTime;
    public final long endTime;
    public final long color;
    public final ActionHandler onLineAction;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final ActionHandler onSecondaryAction;
    public final float spacing;
    public final Modifier modifier;
    /**
     * Change-tracking words supplied by the creator; invoke converts them with updateChangedFlags
     * instead of passing them on raw.
     */
    public final int changed;
    public final int changedHigh;

    /**
     * Stores every argument unchanged. The order mirrors LyricLineContent's parameters, which
     * invoke passes back positionally.
     */
    public LyricsContent(List lines, LyricsSource lyricsSource, int activeIndex, DetailOverlayMetrics metrics, int layoutMode, String label, boolean enabled, long timestamp, boolean active, int state, long startTime, long endTime, long color, ActionHandler onLineAction, Function0 onClick, Function0 onLongClick, ActionHandler onSecondaryAction, float spacing, Modifier modifier, int changed, int changedHigh) {
        this.lines = lines;
        this.lyricsSource = lyricsSource;
        this.activeIndex = activeIndex;
        this.metrics = metrics;
        this.layoutMode = layoutMode;
        this.label = label;
        this.enabled = enabled;
        this.timestamp = timestamp;
        this.active = active;
        this.state = state;
        this.startTime = startTime;
        this.endTime = endTime;
        this.color = color;
        this.onLineAction = onLineAction;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onSecondaryAction = onSecondaryAction;
        this.spacing = spacing;
        this.modifier = modifier;
        this.changed = changed;
        this.changedHigh = changedHigh;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer; any other type fails here with a
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).getClass();
        // The second argument is only checked for null by the getClass call above, which throws a
        // NullPointerException if it is null; its value is otherwise ignored. The stored values go
        // in their stored order, then the composer, then changed with bit 0 set and changedHigh as
        // given, each converted by updateChangedFlags.
        LayoutMetricsKt.LyricLineContent(this.lines, this.lyricsSource, this.activeIndex, this.metrics, this.layoutMode, this.label, this.enabled, this.timestamp, this.active, this.state, this.startTime, this.endTime, this.color, this.onLineAction, this.onClick, this.onLongClick, this.onSecondaryAction, this.spacing, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedHigh));
        // Returns Unit.INSTANCE because the call exists only for its rendering effect.
        return Unit.INSTANCE;
    }
}
