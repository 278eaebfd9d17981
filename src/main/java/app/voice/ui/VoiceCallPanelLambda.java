package app.voice.ui;

import C0.r_2;
import L5.Function0;
import L5.Function2;
import q0.m_2;
import w5.Unit;

/**
 * Compose content lambda that forwards timing, size, scale, label, enabled state, click action and
 * style to IndicatorKt.TextButton. The changed flags are always q0.x.F(1), whatever int arrives.
 */
public final class VoiceCallPanelLambda implements Function2 {
    public final long durationMs;
    public final long offset;
    public final long size;
    public final float scale;
    public final String label;
    public final boolean enabled;
    public final Function0 onClick;
    public final r_2 style;

    public VoiceCallPanelLambda(long j, long j2, long j3, float f, String str, boolean z, Function0 clickAction, r_2 modifier2, int i) {
        this.durationMs = j;
        this.offset = j2;
        this.size = j3;
        this.scale = f;
        this.label = str;
        this.enabled = z;
        this.onClick = clickAction;
        this.style = modifier2;
    }

    @Override // L5.Function2
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Number) obj2).intValue();
        IndicatorKt.TextButton(this.durationMs, this.offset, this.size, this.scale, this.label, this.enabled, this.onClick, this.style, composer, q0.x.F(1));
        return Unit.INSTANCE;
    }
}
