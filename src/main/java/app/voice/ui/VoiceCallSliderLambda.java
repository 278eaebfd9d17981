package app.voice.ui;

import app.voice.CameraEntityHolder;
import C0.r_2;
import L5.Function0;
import L5.Function2;
import q0.m_2;
import w5.Unit;

/**
 * Compose content lambda that forwards the camera holder, slider value, enabled flag, the three
 * callbacks and the style to IndicatorKt.CameraPanel. The changed flags are always q0.x.F(1).
 */
public final class VoiceCallSliderLambda implements Function2 {
    public final CameraEntityHolder state;
    public final float value;
    public final boolean enabled;
    public final Function0 onStart;
    public final Function0 onEnd;
    public final Function0 onChange;
    public final r_2 style;

    public VoiceCallSliderLambda(CameraEntityHolder cameraEntityHolder, float f, boolean z, Function0 clickAction, Function0 clickAction2, Function0 clickAction3, r_2 modifier2, int i) {
        this.state = cameraEntityHolder;
        this.value = f;
        this.enabled = z;
        this.onStart = clickAction;
        this.onEnd = clickAction2;
        this.onChange = clickAction3;
        this.style = modifier2;
    }

    @Override // L5.Function2
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Number) obj2).intValue();
        IndicatorKt.CameraPanel(this.state, this.value, this.enabled, this.onStart, this.onEnd, this.onChange, this.style, composer, q0.x.F(1));
        return Unit.INSTANCE;
    }
}
