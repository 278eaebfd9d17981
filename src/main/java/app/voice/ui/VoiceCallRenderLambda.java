/*
 * Function that renders IndicatorKt.IconButton from a captured duration, ImageVector, label, click
 * action, scale and alpha, using the incoming Composer.
 */
package app.voice.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class VoiceCallRenderLambda implements Function2 {
    public final long durationMs;
    public final ImageVector modifier;
    public final String label;
    public final Function0 onClick;
    public final float scale;
    public final long alpha;

    /**
     * The trailing int i is dropped. The ImageVector is kept in the field named modifier, and the
     * second long is kept in alpha.
     */
    public VoiceCallRenderLambda(long j, ImageVector imageVector, String str, Function0 clickAction, float f, long j2, int i) {
        this.durationMs = j;
        this.modifier = imageVector;
        this.label = str;
        this.onClick = clickAction;
        this.scale = f;
        this.alpha = j2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is unboxed only for its cast. The flags passed on are always RecomposeScopeImplKt.updateChangedFlags(7),
        // whatever the caller supplied.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        // Arguments reach IconButton in field order: duration, vector, label, click action, scale,
        // alpha.
        IndicatorKt.IconButton(this.durationMs, this.modifier, this.label, this.onClick, this.scale, this.alpha, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
