package app.home;

import q0.x;

import w5.y_2;

public final class MetricsContentLambda implements L5.e_2 {
    public final boolean $enabled;
    public final L5.a_2 $onPrimary;
    public final L5.a_2 $onSecondary;
    public final boolean $visible;
    public final HomeMainControlMetrics $metrics;
    public final int $$changed;

    /**
     * Captures the arguments of one serviceToggleButton call so the call can be repeated with the
     * same values.
     */
    public MetricsContentLambda(boolean enabled, L5.a_2 onPrimary, L5.a_2 onSecondary, boolean visible, HomeMainControlMetrics metrics, int changed) {
        this.$enabled = enabled;
        this.$onPrimary = onPrimary;
        this.$onSecondary = onSecondary;
        this.$visible = visible;
        this.$metrics = metrics;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q0.m_2 composer = (q0.m_2) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming flags are ignored, and the captured flags are sent with bit 0 set.
        int changed = x.F(this.$$changed | 1);
        VoiceScreens.serviceToggleButton(this.$enabled, this.$onPrimary, this.$onSecondary, this.$visible, this.$metrics, composer, changed);
        return y_2.a;
    }
}
