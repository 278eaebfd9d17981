/*
 * Captures its arguments at construction and makes one call on invoke, with obj cast to Composer
 * and obj2 unboxed but otherwise ignored.
 */
package app.voice.ui;

import app.voice.CameraEntityHolder;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * Compose content lambda that forwards the camera holder, slider value, enabled flag, the three
 * callbacks and the style to IndicatorKt.CameraPanel. The changed flags are always RecomposeScopeImplKt.updateChangedFlags(1).
 */
public final class VoiceCallSliderLambda implements Function2 {
    public final CameraEntityHolder state;
    public final float value;
    public final boolean enabled;
    public final Function0 onStart;
    public final Function0 onEnd;
    public final Function0 onChange;
    public final Modifier style;

    /**
     * The three Function0 arguments are stored in order as onStart, onEnd and onChange, and they
     * reach CameraPanel in that same order; the trailing int i is not stored.
     */
    public VoiceCallSliderLambda(CameraEntityHolder cameraEntityHolder, float f, boolean z, Function0 clickAction, Function0 clickAction2, Function0 clickAction3, Modifier modifier2, int i) {
        this.state = cameraEntityHolder;
        this.value = f;
        this.enabled = z;
        this.onStart = clickAction;
        this.onEnd = clickAction2;
        this.onChange = clickAction3;
        this.style = modifier2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The three callbacks share one type, so swapping their positions here still compiles
        // while changing which callback CameraPanel gets in each slot.
        IndicatorKt.CameraPanel(this.state, this.value, this.enabled, this.onStart, this.onEnd, this.onChange, this.style, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
