package app.voice.ui;

import app.compose.ChangedBits;
import app.compose.Composer;
import app.coroutines.Unit;
import app.defaults.Modifier2;
import app.functions.ActionHandler;
import app.functions.ClickAction;
import app.functions.SuspendFunction2;
import app.lyrics.LyricsSource;
import app.units.ComparableValue;
import java.util.List;

/**
 * Captures every argument of LyricLineContent so the call can be replayed with identical inputs
 * each time this content is invoked with a composer.
 */
public final class LyricsContent implements SuspendFunction2 {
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
    public final ClickAction onClick;
    public final ClickAction onLongClick;
    public final ActionHandler onSecondaryAction;
    public final ComparableValue spacing;
    public final Modifier2 modifier;
    public final int changed;
    public final int changedHigh;

    public LyricsContent(List lines, LyricsSource lyricsSource, int activeIndex, DetailOverlayMetrics metrics, int layoutMode, String label, boolean enabled, long timestamp, boolean active, int state, long startTime, long endTime, long color, ActionHandler onLineAction, ClickAction onClick, ClickAction onLongClick, ActionHandler onSecondaryAction, ComparableValue spacing, Modifier2 modifier, int changed, int changedHigh) {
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

    @Override // app.functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).getClass();
        // changed | 1 sets the low bit on the first flag word only, while changedHigh is passed
        // unchanged. Arguments must follow LyricLineContent's parameter order exactly, because
        // adjacent same-typed values such as startTime, endTime and color, or onClick and
        // onLongClick, would still compile if swapped.
        LayoutMetricsKt.LyricLineContent(this.lines, this.lyricsSource, this.activeIndex, this.metrics, this.layoutMode, this.label, this.enabled, this.timestamp, this.active, this.state, this.startTime, this.endTime, this.color, this.onLineAction, this.onClick, this.onLongClick, this.onSecondaryAction, this.spacing, this.modifier, composer, ChangedBits.changedFlags(this.changed | 1), ChangedBits.changedFlags(this.changedHigh));
        return Unit.INSTANCE;
    }
}
