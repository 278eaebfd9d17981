/*
 * Stores every argument of IndicatorKt.renderControls so the controls can be drawn again with a
 * new composer. invoke unboxes the composer and passes the stored values back in the same order,
 * with flags from updateChangedFlags(7).
 */
package app.voice.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.modmanager.DeferredAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ControlsRenderer implements Function2 {
    public final float elevation;

    public final Modifier modifier;

    public final VoiceCallUiScale colors;

    public final long durationMs;

    public final DeferredAction shape;

    public final long delayMs;

    public final boolean enabled;

    public final boolean selected;

    public final boolean pressed;

    public final Function0 onPrevious;

    public final Function0 onNext;

    public final Function0 onSeek;

    /**
     * The trailing changed argument is not kept; the flags used on redraw come from the fixed 7,
     * not from this value or from changedArg.
     */
    public ControlsRenderer(Modifier modifier, long durationMs, long delayMs, boolean enabled, boolean selected, boolean pressed, DeferredAction shape, Function0 onPrevious, Function0 onNext, Function0 onSeek, float elevation, VoiceCallUiScale colors, int changed) {
        this.modifier = modifier;
        this.durationMs = durationMs;
        this.delayMs = delayMs;
        this.enabled = enabled;
        this.selected = selected;
        this.pressed = pressed;
        this.shape = shape;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onSeek = onSeek;
        this.elevation = elevation;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        ((Integer) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        // The call is positional, so durationMs and delayMs (both longs) and onPrevious, onNext
        // and onSeek (all Function0) would swap silently if reordered.
        IndicatorKt.renderControls(this.modifier, this.durationMs, this.delayMs, this.enabled, this.selected, this.pressed, this.shape, this.onPrevious, this.onNext, this.onSeek, this.elevation, this.colors, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
