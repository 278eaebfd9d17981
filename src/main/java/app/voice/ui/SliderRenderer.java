/*
 * Captures the arguments of IndicatorKt.renderSlider so the slider can be drawn again. invoke
 * unboxes the composer and passes enabled, x, y, onClick, modifier and colors back with flags from
 * updateChangedFlags(1).
 */
package app.voice.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SliderRenderer implements Function2 {
    public final VoiceCallUiScale colors;

    public final long x;

    public final long y;

    public final boolean enabled;

    public final Function0 onClick;

    public final Modifier modifier;

    /**
     * changed is not stored; x and y are both longs passed through unchanged, so they would swap
     * silently if reordered.
     */
    public SliderRenderer(boolean enabled, long x, long y, Function0 onClick, Modifier modifier, VoiceCallUiScale colors, int changed) {

        this.enabled = enabled;
        this.x = x;
        this.y = y;
        this.onClick = onClick;
        this.modifier = modifier;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        ((Integer) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        IndicatorKt.renderSlider(this.enabled, this.x, this.y, this.onClick, this.modifier, this.colors, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
