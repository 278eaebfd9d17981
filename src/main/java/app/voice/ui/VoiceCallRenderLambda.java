package app.voice.ui;

import L5.Function0;
import L5.Function2;
import P0.f_2;
import q0.m_2;
import w5.Unit;

/**
 * Compose content lambda that forwards its captured icon, label, click action and sizing to
 * IndicatorKt.IconButton.
 */
public final class VoiceCallRenderLambda implements Function2 {
    public final long durationMs;
    public final f_2 modifier;
    public final String label;
    public final Function0 onClick;
    public final float scale;
    public final long alpha;

    public VoiceCallRenderLambda(long j, f_2 imageVector, String str, Function0 clickAction, float f, long j2, int i) {
        this.durationMs = j;
        this.modifier = imageVector;
        this.label = str;
        this.onClick = clickAction;
        this.scale = f;
        this.alpha = j2;
    }

    @Override // L5.Function2
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Number) obj2).intValue();
        // The incoming int is unboxed only for its cast. The flags passed on are always q0.x.F(7),
        // whatever the caller supplied.
        int updateChangedFlags = q0.x.F(7);
        IndicatorKt.IconButton(this.durationMs, this.modifier, this.label, this.onClick, this.scale, this.alpha, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
