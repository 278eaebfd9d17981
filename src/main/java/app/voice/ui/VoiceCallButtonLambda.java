/*
 * Two-argument function that renders LayoutMetricsKt.PlayPauseButton from the captured enabled
 * flag, width, height and click action, using the incoming Composer.
 */
package app.voice.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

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

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is ignored. The changed flags come from the captured flags with the low
        // bit set, so flags 6 becomes 7 before updateChangedFlags.
        LayoutMetricsKt.PlayPauseButton(this.enabled, this.width, this.height, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
