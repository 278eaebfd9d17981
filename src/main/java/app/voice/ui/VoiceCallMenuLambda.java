package app.voice.ui;

import L5.Function2;
import q0.m_2;
import w5.Unit;

/**
 * Compose content lambda that renders LayoutMetricsKt.LyricLine from the captured title, metrics,
 * count, flags and weight. The changed flags are always q0.x.F(1).
 */
public final class VoiceCallMenuLambda implements Function2 {
    public final String title;
    public final DetailOverlayMetrics kind;
    public final boolean enabled;
    public final int count;
    public final boolean selected;
    public final float weight;

    public VoiceCallMenuLambda(String str, DetailOverlayMetrics detailOverlayMetrics, boolean z, int i, boolean z2, float f, int i2) {
        this.title = str;
        this.kind = detailOverlayMetrics;
        this.enabled = z;
        this.count = i;
        this.selected = z2;
        this.weight = f;
    }

    @Override // L5.Function2
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Number) obj2).intValue();
        LayoutMetricsKt.LyricLine(this.title, this.kind, this.enabled, this.count, this.selected, this.weight, composer, q0.x.F(1));
        return Unit.INSTANCE;
    }
}
