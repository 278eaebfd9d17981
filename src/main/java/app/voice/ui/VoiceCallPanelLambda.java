/*
 * Stores eight values at construction; on invoke it casts obj to Composer and makes a single call
 * with them in field order.
 */
package app.voice.ui;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * Compose content lambda that forwards timing, size, scale, label, enabled state, click action and
 * style to IndicatorKt.TextButton. The changed flags are always RecomposeScopeImplKt.updateChangedFlags(1), whatever int arrives.
 */
public final class VoiceCallPanelLambda implements Function2 {
    public final long durationMs;
    public final long offset;
    public final long size;
    public final float scale;
    public final String label;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier style;

    /**
     * The trailing int i is not stored. The three longs go to durationMs, offset and size in that
     * order, which TextButton receives as its first three arguments.
     */
    public VoiceCallPanelLambda(long j, long j2, long j3, float f, String str, boolean z, Function0 clickAction, Modifier modifier2, int i) {
        this.durationMs = j;
        this.offset = j2;
        this.size = j3;
        this.scale = f;
        this.label = str;
        this.enabled = z;
        this.onClick = clickAction;
        this.style = modifier2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Arguments follow field order exactly, so reordering the constructor arguments changes
        // what TextButton receives.
        IndicatorKt.TextButton(this.durationMs, this.offset, this.size, this.scale, this.label, this.enabled, this.onClick, this.style, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
