package app.home;

import q0.x;

import w5.y_2;

public final class ContentLambda2 implements L5.e_2 {
    public final int $kind;
    public final boolean $enabled;
    public final boolean $selected;
    public final boolean $checked;
    public final int $$changed;
    public final int $$default;

    /**
     * Parameter order differs from field order, so callers must pass kind last.
     */
    public ContentLambda2(boolean enabled, boolean selected, boolean checked, int changed, int defaults, int kind) {
        this.$kind = kind;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$checked = checked;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q0.m_2 composer;
        int changed;
        // All five branches make the same call, so $kind never changes the behaviour.
        switch (this.$kind) {
            case 0:
                composer = (q0.m_2) composerArg;
                ((Integer) changedArg).intValue();
                // The captured flags are used with bit 0 set, and $$default is passed through
                // unchanged.
                changed = x.F($$changed | 1);
                VoiceScreens.adaptiveLayout(this.$enabled, this.$selected, this.$checked, composer, changed, $$default);
                return y_2.a;
            case 1:
                composer = (q0.m_2) composerArg;
                ((Integer) changedArg).intValue();
                changed = x.F($$changed | 1);
                VoiceScreens.adaptiveLayout(this.$enabled, this.$selected, this.$checked, composer, changed, $$default);
                return y_2.a;
            case 2:
                composer = (q0.m_2) composerArg;
                ((Integer) changedArg).intValue();
                changed = x.F($$changed | 1);
                VoiceScreens.adaptiveLayout(this.$enabled, this.$selected, this.$checked, composer, changed, $$default);
                return y_2.a;
            case 3:
                composer = (q0.m_2) composerArg;
                ((Integer) changedArg).intValue();
                changed = x.F($$changed | 1);
                VoiceScreens.adaptiveLayout(this.$enabled, this.$selected, this.$checked, composer, changed, $$default);
                return y_2.a;
            default:
                composer = (q0.m_2) composerArg;
                ((Integer) changedArg).intValue();
                changed = x.F($$changed | 1);
                VoiceScreens.adaptiveLayout(this.$enabled, this.$selected, this.$checked, composer, changed, $$default);
                return y_2.a;
        }
    }
}
