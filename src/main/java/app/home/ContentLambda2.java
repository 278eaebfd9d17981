/*
 * Replays VoiceScreens.adaptiveLayout with three captured booleans when the Composer calls it
 * back. The incoming Integer is unboxed and dropped. Only the captured $$changed, with bit 0
 * forced on, and the captured $$default reach the call.
 */
package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
    /**
     * Selects a branch in invoke, but every branch, default included, runs identical steps, so any
     * value produces the same call.
     */
    public final int $kind;
    public final boolean $enabled;
    public final boolean $selected;
    public final boolean $checked;
    public final int $$changed;
    /**
     * Passed unchanged as the last argument of adaptiveLayout, unlike $$changed, which is
     * rewritten on each invoke.
     */
    public final int $$default;

    /**
     * The argument order differs from the field order: the three booleans come first, then
     * changed, defaults and finally kind.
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
        Composer composer;
        int changed;
        switch (this.$kind) {
            case 0:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // ORing in 1 sets bit 0 before updateChangedFlags, so a captured 4 becomes 5; each
                // other branch does the same.
                changed = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                VoiceScreens.adaptiveLayout(this.$enabled, this.$selected, this.$checked, composer, changed, $$default);
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                VoiceScreens.adaptiveLayout(this.$enabled, this.$selected, this.$checked, composer, changed, $$default);
                return Unit.INSTANCE;
            case 2:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                VoiceScreens.adaptiveLayout(this.$enabled, this.$selected, this.$checked, composer, changed, $$default);
                return Unit.INSTANCE;
            case 3:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                VoiceScreens.adaptiveLayout(this.$enabled, this.$selected, this.$checked, composer, changed, $$default);
                return Unit.INSTANCE;
            default:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                VoiceScreens.adaptiveLayout(this.$enabled, this.$selected, this.$checked, composer, changed, $$default);
                return Unit.INSTANCE;
        }
    }
}
