package app.home;

import C0.r_2;

import app.voice.ui.VoiceComposablesKt;

import q0.x;

import w5.y_2;

public final class SettingsContentLambda implements L5.e_2 {
    public final int $kind;
    public final long $color$inlined;
    public final long $dotColor$inlined;
    public final String $label$inlined;
    public final int $$changed;
    public final Object content;

    /**
     * unusedFlags is not stored. content holds the modifier for branch 0.
     */
    public SettingsContentLambda(String label, long color, long dotColor, r_2 modifier, int unusedFlags, int changed) {
        this.$kind = 0;
        this.$label$inlined = label;
        this.$color$inlined = color;
        this.$dotColor$inlined = dotColor;
        this.content = modifier;
        this.$$changed = changed;
    }

    public SettingsContentLambda(L5.a_2 content, long color, long dotColor, String label, int changed) {
        this.$kind = 1;
        this.content = content;
        this.$color$inlined = color;
        this.$dotColor$inlined = dotColor;
        this.$label$inlined = label;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        final Object unit;
        switch (this.$kind) {
            case 0:
                r_2 modifier = (r_2) this.content;
                q0.m_2 composer = (q0.m_2) t1;
                ((Integer) t2).intValue();
                // The flags argument is built from 1 alone, and the captured $$changed goes in the
                // last parameter.
                int changed = x.F(1);
                VoiceScreens.statusLabel(this.$label$inlined, this.$color$inlined, this.$dotColor$inlined, modifier, composer, changed, this.$$changed);
                unit =  y_2.a;
                break;
            default:
                // In this branch content holds a callback, which is passed as the first argument
                // of CloseButton.
                L5.a_2 title = (L5.a_2) this.content;
                q0.m_2 subtitle = (q0.m_2) t1;
                ((Integer) t2).intValue();
                // Unlike branch 0, the captured flags are used here with bit 0 set.
                int actions = x.F(this.$$changed | 1);
                VoiceComposablesKt.CloseButton(title, this.$color$inlined, this.$dotColor$inlined, this.$label$inlined, subtitle, actions);
                unit =  y_2.a;
        }
        return unit;
    }
}
