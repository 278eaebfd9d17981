package app.voice.ui;

import L5.Function0;
import L5.Function2;
import q0.m_2;
import w5.Unit;

public final class VoiceCallButtonLambda implements Function2 {
    public final boolean enabled;
    public final float width;
    public final float height;
    public final Function0 onClick;
    public final int flags;

    public VoiceCallButtonLambda(boolean z, float f, float f2, Function0 clickAction, int i) {
        this.enabled = z;
        this.width = f;
        this.height = f2;
        this.onClick = clickAction;
        this.flags = i;
    }

    @Override // L5.Function2
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Number) obj2).intValue();
        // flags is ORed with 1 before q0.x.F, so bit 0 is always set. For example, flags 6 becomes
        // 7 and flags 7 stays 7.
        LayoutMetricsKt.PlayPauseButton(this.enabled, this.width, this.height, this.onClick, composer, q0.x.F(this.flags | 1));
        return Unit.INSTANCE;
    }
}
