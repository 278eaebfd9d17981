/*
 * Replays VoiceScreens.serviceToggleButton when the Composer calls it back, passing the captured
 * flags, both callbacks and the HomeMainControlMetrics in the order they were captured. The
 * Integer argument is unboxed and ignored.
 */
package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MetricsContentLambda implements Function2 {
    public final boolean $enabled;
    public final kotlin.jvm.functions.Function0 $onPrimary;
    public final kotlin.jvm.functions.Function0 $onSecondary;
    public final boolean $visible;
    /**
     * Passed on as is; HomeMainControlMetrics compares by value, so two equal instances describe
     * the same sizes.
     */
    public final HomeMainControlMetrics $metrics;
    public final int $$changed;

    public MetricsContentLambda(boolean enabled, kotlin.jvm.functions.Function0 onPrimary, kotlin.jvm.functions.Function0 onSecondary, boolean visible, HomeMainControlMetrics metrics, int changed) {
        this.$enabled = enabled;
        this.$onPrimary = onPrimary;
        this.$onSecondary = onSecondary;
        this.$visible = visible;
        this.$metrics = metrics;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on before updateChangedFlags, so a captured 0 is passed on as 1.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        VoiceScreens.serviceToggleButton(this.$enabled, this.$onPrimary, this.$onSecondary, this.$visible, this.$metrics, composer, changed);
        return Unit.INSTANCE;
    }
}
