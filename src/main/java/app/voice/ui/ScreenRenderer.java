/*
 * Captures the arguments of IndicatorKt.renderScreen so the screen can be drawn again. invoke
 * unboxes the composer and replays the stored values, passing flags through updateChangedFlags and
 * changed as the final raw argument.
 */
package app.voice.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenRenderer implements Function2 {

    public final Modifier modifier;

    public final VoiceCallUiScale colors;

    public final long timeoutMs;

    public final boolean enabled;

    public final Function0 onStart;

    public final int changed;

    public final Function0 onEnd;

    public final long delayMs;

    public final int flags;

    public final boolean visible;

    /**
     * flags comes before changed here, and the call likewise passes the updated flags before
     * changed.
     */
    public ScreenRenderer(Modifier modifier, long timeoutMs, long delayMs, boolean enabled, boolean visible, Function0 onStart, Function0 onEnd, VoiceCallUiScale colors, int flags, int changed) {

        this.modifier = modifier;
        this.timeoutMs = timeoutMs;
        this.delayMs = delayMs;
        this.enabled = enabled;
        this.visible = visible;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.colors = colors;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {

        ((Integer) arg1).intValue();
        Composer composer = (Composer)arg0;
        // OR-ing 1 sets the lowest bit before the update: flags 6 becomes 7, and 7 stays 7.
        int value = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        IndicatorKt.renderScreen(this.modifier, this.timeoutMs, this.delayMs, this.enabled, this.visible, this.onStart, this.onEnd, this.colors, composer, value, this.changed);
        return Unit.INSTANCE;
    }
}
