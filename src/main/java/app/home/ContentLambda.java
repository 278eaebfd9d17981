package app.home;

import q0.x;

import w5.y_2;

public final class ContentLambda implements L5.e_2 {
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
        // The incoming change flags are unboxed and discarded. The captured flags with bit 0 set
        // are used instead.
        q0.m_2 composer = (q0.m_2) composerArg;
        ((Integer) changedArg).intValue();
        int changed = x.F(this.$$changed | 1);
        VoiceScreens.serviceControls(this.$enabled, this.$selected, composer, changed);
        return y_2.a;
    }
}
