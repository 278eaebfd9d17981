/*
 * Captures every argument of LayoutMetricsKt.lyricsLandscape as a final field, so the call can be
 * replayed later through the two-argument invoke. The first invoke argument is cast to q0.m_2 and
 * forwarded as the composer. The second must be an Integer; it is unboxed and its value dropped.
 * Every call passes q0.x.F(1) last.
 */
package app.voice.ui;

import java.util.List;

public final class CardLaunchAction implements L5.e_2 {
    public final m1.g text;
    public final List lines;
    public final long key;
    public final PlayerDisplayMetrics metrics;
    public final int lineIndex;
    public final boolean autoScroll;
    public final long timeout;
    public final boolean enabled;
    public final boolean showTranslation;
    public final float scale;
    public final C0.r_2 config;

    public CardLaunchAction(m1.g text, List lines, long key, PlayerDisplayMetrics metrics, int lineIndex, boolean autoScroll, long timeout, boolean enabled, boolean showTranslation, float scale, C0.r_2 config, int flags) {
        this.text = text;
        this.lines = lines;
        this.key = key;
        this.metrics = metrics;
        this.lineIndex = lineIndex;
        this.autoScroll = autoScroll;
        this.timeout = timeout;
        this.enabled = enabled;
        this.showTranslation = showTranslation;
        this.scale = scale;
        this.config = config;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q0.m_2 composer = (q0.m_2) obj;
        ((Integer) obj2).intValue();
        // Field order here must match the parameter order of lyricsLandscape. The booleans
        // autoScroll, enabled and showTranslation share a type, as do key and timeout, so swapping
        // them compiles yet passes the wrong value.
        LayoutMetricsKt.lyricsLandscape(this.text, this.lines, this.key, this.metrics, this.lineIndex, this.autoScroll, this.timeout, this.enabled, this.showTranslation, this.scale, this.config, composer, q0.x.F(1));
        return w5.y_2.a;
    }
}
