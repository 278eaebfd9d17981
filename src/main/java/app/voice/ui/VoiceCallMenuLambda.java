/*
 * Captures its arguments at construction and does no work until invoke, which casts obj to
 * Composer and ignores the int in obj2.
 */
package app.voice.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Compose content lambda that renders LayoutMetricsKt.LyricLine from the captured title, metrics,
 * count, flags and weight. The changed flags are always RecomposeScopeImplKt.updateChangedFlags(1).
 */
public final class VoiceCallMenuLambda implements Function2 {
    public final String title;
    public final DetailOverlayMetrics kind;
    public final boolean enabled;
    public final int count;
    public final boolean selected;
    public final float weight;

    /**
     * The trailing int i2 is not stored, so it has no effect on rendering.
     */
    public VoiceCallMenuLambda(String str, DetailOverlayMetrics detailOverlayMetrics, boolean z, int i, boolean z2, float f, int i2) {
        this.title = str;
        this.kind = detailOverlayMetrics;
        this.enabled = z;
        this.count = i;
        this.selected = z2;
        this.weight = f;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The DetailOverlayMetrics value, kept in the field named kind, is passed as LyricLine's
        // second argument.
        LayoutMetricsKt.LyricLine(this.title, this.kind, this.enabled, this.count, this.selected, this.weight, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
