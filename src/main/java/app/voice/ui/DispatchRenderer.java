/*
 * Redraws one of two RailContent composables with the same BandGains and selection callback. Kind
 * 0 calls EqualizerBands and any other kind calls PresetSelector, each with flags from
 * updateChangedFlags(1).
 */
package app.voice.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.audio2.BandGains;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchRenderer implements Function2 {

    public final int kind;

    public final Function1 onSelect;

    public final BandGains list;

    /**
     * changed is dropped; kind is the only extra value kept, and it decides the branch on every
     * invoke.
     */
    public DispatchRenderer(BandGains list, Function1 onSelect, int changed, int kind) {

        this.kind = kind;
        this.list = list;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch(kind) {
            case 0: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                RailContent.EqualizerBands(this.list, this.onSelect, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                RailContent.PresetSelector(this.list, this.onSelect, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
