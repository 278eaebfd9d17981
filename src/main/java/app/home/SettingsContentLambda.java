/*
 * Replays one of two composables, chosen by the constructor used. Kind 0 calls
 * VoiceScreens.statusLabel with a label, two colors and a Modifier. Kind 1 calls
 * VoiceComposablesKt.CloseButton with a Function0 and the same colors and label. The shared
 * content field holds the Modifier or the Function0 to match.
 */
package app.home;

import androidx.compose.ui.Modifier;

import app.voice.ui.VoiceComposablesKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsContentLambda implements Function2 {
    public final int $kind;
    public final long $color$inlined;
    public final long $dotColor$inlined;
    public final String $label$inlined;
    public final int $$changed;
    public final Object content;

    /**
     * The unusedFlags argument is not stored; $kind becomes 0 and content holds the Modifier.
     */
    public SettingsContentLambda(String label, long color, long dotColor, Modifier modifier, int unusedFlags, int changed) {
        this.$kind = 0;
        this.$label$inlined = label;
        this.$color$inlined = color;
        this.$dotColor$inlined = dotColor;
        this.content = modifier;
        this.$$changed = changed;
    }

    public SettingsContentLambda(kotlin.jvm.functions.Function0 content, long color, long dotColor, String label, int changed) {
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
                Modifier modifier = (Modifier) this.content;
                Composer composer = (Composer) t1;
                ((Integer) t2).intValue();
                // Unlike kind 1, the flags here come from a constant 1, and the captured $$changed
                // goes separately as the last argument of statusLabel.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                VoiceScreens.statusLabel(this.$label$inlined, this.$color$inlined, this.$dotColor$inlined, modifier, composer, changed, this.$$changed);
                unit =  Unit.INSTANCE;
                break;
            default:
                kotlin.jvm.functions.Function0 title = (kotlin.jvm.functions.Function0) this.content;
                Composer subtitle = (Composer) t1;
                ((Integer) t2).intValue();
                // Here the captured $$changed, with bit 0 forced on, reaches CloseButton, so 2
                // becomes 3.
                int actions = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                VoiceComposablesKt.CloseButton(title, this.$color$inlined, this.$dotColor$inlined, this.$label$inlined, subtitle, actions);
                unit =  Unit.INSTANCE;
        }
        return unit;
    }
}
