/*
 * Replays the serviceControls composable: when the Composer calls it back, it calls
 * VoiceScreens.serviceControls again with the captured enabled and selected flags and ignores the
 * Integer passed in.
 */
package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final boolean $enabled;
    public final boolean $selected;
    public final int $$changed;

    public ContentLambda(int changed, boolean enabled, boolean selected) {
        this.$enabled = enabled;
        this.$selected = selected;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set before the flags go through updateChangedFlags, so a captured $$changed of
        // 6 is passed on as 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        VoiceScreens.serviceControls(this.$enabled, this.$selected, composer, changed);
        return Unit.INSTANCE;
    }
}
