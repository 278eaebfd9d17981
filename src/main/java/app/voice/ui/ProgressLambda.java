/*
 * Restart lambda that replays one LayoutMetricsKt.LyricText call with the eight stored arguments
 * and the current Composer.
 */
package app.voice.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProgressLambda implements Function2 {
    public final AnnotatedString painter;
    public final long color;
    public final DetailOverlayMetrics style;
    public final int segments;
    public final boolean animated;
    public final float strokeWidth;
    /**
     * May be null, as the boxed Float type allows; it is forwarded unchanged.
     */
    public final Float target;
    public final Function1 onChange;
    /**
     * Used only to build the final argument: invoke sets the low bit before updateChangedFlags, so
     * 4 goes in as 5.
     */
    public final int flags;

    public ProgressLambda(AnnotatedString painter, long color, DetailOverlayMetrics style,
                        int segments, boolean animated, float strokeWidth,
                        Float target, Function1 onChange, int flags) {
        this.painter = painter;
        this.color = color;
        this.style = style;
        this.segments = segments;
        this.animated = animated;
        this.strokeWidth = strokeWidth;
        this.target = target;
        this.onChange = onChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 must be an Integer, which the cast below checks; its value is discarded.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int changedBits = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        LayoutMetricsKt.LyricText(painter, color, style, segments, animated,
                strokeWidth, target, onChange, composer, changedBits);
        return Unit.INSTANCE;
    }
}
